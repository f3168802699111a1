/*
 * Checks the static parse and join helpers on their own. Parse splits on commas and blanks and
 * drops empty pieces, and join puts commas between the pieces with no spaces.
 */
package oracle.sysman.vto.vton;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The import wizard's list of types whose identifiers are not validated (TOID_NOVALIDATE).
 */
class VtonTOIDDialogTest
{
  @Test
  void parsesCommaAndBlankSeparatedTypes()
  {
    // Leading blanks, trailing blanks and the blank after the comma all disappear.
    assertArrayEquals(new String[] { "SCOTT.ADDR_T", "HR.EMP_T" }, VtonTOIDDialog.parse(" SCOTT.ADDR_T, HR.EMP_T "));
    // null gives an empty array, not null.
    assertArrayEquals(new String[0], VtonTOIDDialog.parse(null));
    // Input with only separators also gives an empty array.
    assertArrayEquals(new String[0], VtonTOIDDialog.parse(" , "));
  }

  @Test
  void joinsWithCommas()
  {
    assertEquals("SCOTT.ADDR_T,HR.EMP_T", VtonTOIDDialog.join(new String[] { "SCOTT.ADDR_T", "HR.EMP_T" }));
    // null joins to the empty string.
    assertEquals("", VtonTOIDDialog.join(null));
    String list = "A.T1,B.T2,C.T3";
    // A list with no blanks survives parse followed by join unchanged.
    assertEquals(list, VtonTOIDDialog.join(VtonTOIDDialog.parse(list)));
  }
}

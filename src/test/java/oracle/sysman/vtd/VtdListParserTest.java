/*
 * Drives VtdListParser as an enumeration, calling hasMoreElements and nextElement in turn and
 * collecting each top-level element. Nested lists come back whole with their parentheses, a
 * backslash-escaped blank keeps E5 and E6 in one element with the backslash left in, and a string
 * that doesn't open with '(' fails.
 */
package oracle.sysman.vtd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

/**
 * The list parser program: a parenthesized list is split into its top-level elements, nested
 * lists staying whole and an escaped blank staying inside its element.
 */
class VtdListParserTest
{
  private static List<Object> elements(String list)
  {
    VtdListParser parser = new VtdListParser(list);
    List<Object> out = new ArrayList<Object>();
    while (parser.hasMoreElements())
      out.add(parser.nextElement());
    return out;
  }

  @Test
  void splitsTopLevelElements()
  {
    // Four elements: E1, the whole (E2 (E3 E4)), E5\ E6 and E7; the blanks inside the nested list
    // don't split it.
    List<Object> e = elements("(E1 (E2 (E3 E4)) E5\\ E6 E7)");
    assertEquals(4, e.size());
    assertEquals("E1", e.get(0));
    assertEquals("(E2 (E3 E4))", e.get(1));
    assertEquals("E5\\ E6", e.get(2));
    assertEquals("E7", e.get(3));
  }

  @Test
  void aNestedListAtTheEndIsTheLastElement()
  {
    List<Object> e = elements("(E1 (E2 E3))");
    assertEquals(2, e.size());
    assertEquals("(E2 E3)", e.get(1));
  }

  @Test
  void emptyListHasNoElementsAndAListMustOpen()
  {
    assertFalse(new VtdListParser("()").hasMoreElements());
    // The string lacks its opening '(', so collecting its elements throws NoSuchElementException.
    assertThrows(NoSuchElementException.class, () -> elements("E1 (E2 E3))"));
  }
}

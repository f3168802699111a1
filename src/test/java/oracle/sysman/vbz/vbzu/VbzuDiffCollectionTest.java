package oracle.sysman.vbz.vbzu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The differences the change plans carry between objects: one entry per attribute (and sub-object),
 * kept across the byte form the server objects hand out.
 */
class VbzuDiffCollectionTest
{
  private static VbzuDiffEntry find(VbzuDiffCollection diffs, VbzuDiffAttribute attribute)
  {
    for (int i = 0; i < diffs.size(); i++)
    {
      if (diffs.elementAt(i).getAttributeType() == attribute)
        return diffs.elementAt(i);
    }
    return null;
  }

  /** Entries survive the byte form, and their attributes stay the same constants. */
  @Test
  void entriesSurviveTheByteForm() throws Exception
  {
    VbzuDiffCollection diffs = new VbzuDiffCollection();
    diffs.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue("USERS"), new VbzuStringDiffValue("TOOLS"));
    diffs.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT, new VbzuIntUnlimDiffValue(10), new VbzuIntUnlimDiffValue());

    VbzuDiffCollection copy = VbzuDiffCollection.fromByteArray(diffs.toByteArray());
    assertEquals(2, copy.size());
    VbzuDiffEntry tablespace = find(copy, VbzuDiffAttribute.TABLESPACE);
    assertNotNull(tablespace);
    assertSame(VbzuDiffAttribute.TABLESPACE, tablespace.getAttributeType());
    assertEquals(new VbzuStringDiffValue("TOOLS"), tablespace.getNewValue());
    VbzuIntUnlimDiffValue max = (VbzuIntUnlimDiffValue) find(copy, VbzuDiffAttribute.MAXEXTENT).getNewValue();
    assertEquals(true, max.isUnlimited());
    assertEquals(0, max.getInteger().intValue());
  }

  /** An entry for an attribute already there is refused; a scalar entry replaces it instead. */
  @Test
  void secondEntryForAnAttribute() throws Exception
  {
    VbzuDiffCollection diffs = new VbzuDiffCollection();
    diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue("A"), new VbzuStringDiffValue("B")));
    assertThrows(VbzuUniquenessException.class,
        () -> diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue("A"), new VbzuStringDiffValue("C"))));
    diffs.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue("A"), new VbzuStringDiffValue("C"));
    assertEquals(1, diffs.size());
    assertEquals(new VbzuStringDiffValue("C"), diffs.elementAt(0).getNewValue());
  }
}

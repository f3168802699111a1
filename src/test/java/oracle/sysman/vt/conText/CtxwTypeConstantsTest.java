/*
 * Checks the type constants' lookup tables in both directions. These cover type index to name,
 * class name and tile name and back, stopword-language index to language and abbreviation to
 * index, and thesaurus relation name to index and back. Round trips are checked over every index
 * in the loops' ranges, while single cases pin the inputs that must map to -1, null or 0.
 */
package oracle.sysman.vt.conText;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The type table the Text manager's tree, menus and object lists rest on, and the
 * decoding of stopword languages and thesaurus relations.
 */
class CtxwTypeConstantsTest
{
  @Test
  void typeNamesMapBackToTheirIndexAndSheet()
  {
    // Indexes 0 to 28 are tried; an index without a name is skipped, and every named index must
    // map back to itself, so no two indexes share a name.
    for (int i = 0; i < 29; i++)
    {
      String name = CtxwTypeConstants.typeIndexToName(i);
      if (name != null)
        assertEquals(i, CtxwTypeConstants.typeNameToIndex(name));
    }
    // A bare CONTEXT is not a type name, whereas the prefixed object-list form checked next is.
    assertEquals(-1, CtxwTypeConstants.typeNameToIndex("CONTEXT"));
    assertNull(CtxwTypeConstants.typeIndexToName(-1));
    // the names an object list gives CONTEXT and CTXCAT rows
    assertEquals(19, CtxwTypeConstants.typeNameToIndex("oracle_sysman_ctx_policy_context"));
    assertEquals("oracle.sysman.vt.conText.CtxwPolicyViewCTXCAT",
                 CtxwTypeConstants.typeIndexToVtoClassName(
                   CtxwTypeConstants.typeNameToIndex("oracle_sysman_ctx_policy_ctxcat")));
    assertTrue(CtxwTypeConstants.isSchemaType(22));
    assertFalse(CtxwTypeConstants.isSchemaType(3));
  }

  @Test
  void preferenceClassesAndObjectsByDictionaryName()
  {
    assertEquals("SECTION_GROUP", CtxwTypeConstants.typeIndexToTileName(15));
    // Tile names are matched regardless of case, as SECTION_GROUP comes back from lower case.
    assertEquals(15, CtxwTypeConstants.tileNameToTypeIndex("section_group"));
    assertEquals(28, CtxwTypeConstants.tileNameToTypeIndex("MULTI_STOPLIST"));
    assertEquals(-1, CtxwTypeConstants.tileNameToTypeIndex("BASIC_LEXER"));
    assertEquals(-1, CtxwTypeConstants.tileNameToTypeIndex(null));
  }

  @Test
  void stopwordLanguagesDecodeFromTheirAbbreviation()
  {
    Set languages = new HashSet();
    // A set of 48 from indexes 0 to 47 proves that no two indexes share a language.
    for (int i = 0; i < 48; i++)
      languages.add(CtxwTypeConstants.typeIndexToNLSLang(i));
    assertEquals(48, languages.size());
    assertEquals("ALL", CtxwTypeConstants.typeIndexToNLSLang(0));
    assertEquals("FRENCH",
                 CtxwTypeConstants.typeIndexToNLSLang(CtxwTypeConstants.typeNLSAbbrToIndex("F")));
    // Both an upper-case and a lower-case abbreviation decode.
    assertEquals("SIMPLIFIED CHINESE",
                 CtxwTypeConstants.typeIndexToNLSLang(CtxwTypeConstants.typeNLSAbbrToIndex("zhs")));
    // an unknown abbreviation, such as the "null" of a stopword without language, is ALL
    assertEquals(0, CtxwTypeConstants.typeNLSAbbrToIndex("null"));
  }

  @Test
  void thesaurusRelationsDecodeFromContainerTypeOrCode()
  {
    assertEquals("nt", CtxwTypeConstants.typeIndexToThesRelation(
                         CtxwTypeConstants.typeThesRelationNameToIndex("oracle_sysman_nt")));
    assertEquals("tt", CtxwTypeConstants.typeIndexToThesRelation(
                         CtxwTypeConstants.typeThesRelationNameToIndex("oracle_sysman_tt")));
    assertEquals("trsyn", CtxwTypeConstants.typeIndexToThesRelation(
                            CtxwTypeConstants.typeThesRelationNameToIndex("TRSYN")));
    assertEquals(-1, CtxwTypeConstants.typeThesRelationNameToIndex("oracle_sysman_xx"));
  }
}

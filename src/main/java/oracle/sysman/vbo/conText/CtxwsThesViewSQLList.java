package oracle.sysman.vbo.conText;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a thesaurus (CTX_THES, the CTX_THESAURI and CTX_THES_PHRASES views of the CTXSYS
 * user, the only one the thesaurus pages work for): create and drop it, its phrases and their
 * relations; the phrases related to one, expanded by the CTX_THES procedures into a work table
 * (CTXW_THES_TEMP) and read from there; whether a phrase has relations of a kind, its top term
 * and scope note; the alphabetical list of the phrases in buffers. The queries on the thesaurus
 * bind the name (?); the other statements have their values put in (%s).
 */
public class CtxwsThesViewSQLList extends VdbSQLList
{
  /** The relations a phrase is checked for: each with its CTX_THES procedure's extra argument. */
  private static final String[][] RELATIONS =
  {
    { "BT", "1, " }, { "BTG", "1, " }, { "BTP", "1, " }, { "BTI", "1, " },
    { "NT", "1, " }, { "NTG", "1, " }, { "NTP", "1, " }, { "NTI", "1, " },
    { "RT", "" }, { "SYN", "" }, { "PT", "" }, { "TT", "" }
  };

  /**
   * @param userType the Text user type of the session (CtxwSession.USER_*)
   */
  public CtxwsThesViewSQLList(int userType)
  {
    super();
    // name, case sensitive (true/false)
    addSQLItem("CreateThesaurus", call("create_thesaurus('%s', %s)"));
    addSQLItem("DropThesaurus", call("drop_thesaurus('%s')"));
    // thesaurus, phrase
    addSQLItem("CreatePhrase", call("create_phrase('%s', '%s')"));
    addSQLItem("DropPhrase", call("drop_phrase('%s', '%s')"));
    // thesaurus, phrase, operation (rename, sn...), operand
    addSQLItem("AlterPhrase", call("alter_phrase('%s', '%s', '%s', '%s')"));
    // thesaurus, phrase, pt
    addSQLItem("AlterPhraseMakePT", call("alter_phrase('%s', '%s', '%s')"));
    // thesaurus, phrase, relation, related phrase
    addSQLItem("CreateRelation", call("create_relation('%s', '%s', '%s', '%s')"));
    addSQLItem("DropRelation", call("drop_relation('%s', '%s', '%s', '%s')"));
    // thesaurus, phrase, syn or pt
    addSQLItem("DropSYNOrPT", call("drop_relation('%s', '%s', '%s')"));

    // the thesaurus
    addSQLItem("GetCaseSensitive", "SELECT ths_casesens FROM ctx_thesauri WHERE ths_name = ?");
    addSQLItem("GetAllTerms",
      "SELECT thp_phrase FROM ctx_thes_phrases WHERE thp_thesaurus = ? ORDER BY thp_phrase");

    // the work table of an expansion, its terms of a relation (bound), its translations
    addSQLItem("CreateTableThesTemp",
      "CREATE GLOBAL TEMPORARY TABLE ctxw_thes_temp (xrel VARCHAR2(12), xlevel NUMBER, xphrase " +
      "VARCHAR2(256)) ON COMMIT PRESERVE ROWS");
    addSQLItem("DropTableThesTemp", "DROP TABLE ctxw_thes_temp");
    addSQLItem("GetTerms",
      "SELECT xphrase FROM ctxw_thes_temp WHERE UPPER(xrel) = ? AND xlevel > 0 ORDER BY xphrase");
    addSQLItem("GetTranslations",
      "SELECT xrel, xphrase FROM ctxw_thes_temp WHERE xlevel > 0 ORDER BY xrel, xphrase");
    // thesaurus: the phrases without a broader term
    addSQLItem("LoadTopTerms",
      "DECLARE\n  thes VARCHAR2(30) := '%s';\n  t ctx_thes.exp_tab;\nBEGIN\n" +
      "  FOR p IN (SELECT thp_phrase FROM ctx_thes_phrases WHERE thp_thesaurus = thes) LOOP\n" +
      "    ctx_thes.bt(t, p.thp_phrase, 1, thes);\n" +
      "    IF t.count <= 1 THEN\n" +
      "      INSERT INTO ctxw_thes_temp VALUES ('TT', 1, p.thp_phrase);\n" +
      "    END IF;\n    t.delete;\n  END LOOP;\nEND;");
    // relation (tr), phrase, thesaurus
    addSQLItem("LoadTranslations", expand("ctx_thes.%s(t, '%s', NULL, '%s');"));
    // relation (rt, syn, pt), phrase, thesaurus
    addSQLItem("LoadPhrases", expand("ctx_thes.%s(t, '%s', '%s');"));
    // relation, phrase, levels, thesaurus
    addSQLItem("LoadPhrasesByLevel", expand("ctx_thes.%s(t, '%s', %s, '%s');"));

    // relation, phrase, thesaurus[, relation in capitals]: the first phrase of the relation
    String first = "DECLARE\n  rel VARCHAR2(12) := '%s';\n  phrase VARCHAR2(256) := '%s';\n" +
      "  thes VARCHAR2(30) := '%s';\n  t ctx_thes.exp_tab;\n  v VARCHAR2(256);\nBEGIN\n";
    addSQLItem("CheckForTranslations", first +
      "  ctx_thes.tr(t, phrase, NULL, thes);\n" +
      "  FOR i IN 1 .. t.count LOOP\n    IF t(i).xlevel > 0 THEN\n      v := t(i).xphrase;\n" +
      "      EXIT;\n    END IF;\n  END LOOP;\n  ? := v;\nEND;");
    String ofRelation = "  IF rel = 'pt' THEN\n    ctx_thes.pt(t, phrase, thes);\n" +
      "  ELSIF rel = 'rt' THEN\n    ctx_thes.rt(t, phrase, thes);\n  ELSE\n" +
      "    ctx_thes.syn(t, phrase, thes);\n  END IF;\n" +
      "  FOR i IN 1 .. t.count LOOP\n    IF UPPER(t(i).xrel) = '%s' THEN\n      v := t(i).xphrase;\n" +
      "      EXIT;\n    END IF;\n  END LOOP;\n  ? := v;\nEND;";
    addSQLItem("CheckForRelationRTSYN", first + ofRelation);
    addSQLItem("CheckForRelation", first + ofRelation);
    // phrase, relations (a comma list), thesaurus: 1 when the phrase has one of them
    StringBuffer any = new StringBuffer(
      "DECLARE\n  phrase VARCHAR2(256) := '%s';\n  rels VARCHAR2(64) := ',' || UPPER('%s') || ',';\n" +
      "  thes VARCHAR2(30) := '%s';\n  t ctx_thes.exp_tab;\n  n INTEGER := 0;\nBEGIN\n");
    for (int i = 0; i < RELATIONS.length; i++)
    {
      String rel = RELATIONS[i][0];
      any.append("  IF n = 0 AND INSTR(rels, '," + rel + ",') > 0 THEN\n")
         .append("    ctx_thes." + rel.toLowerCase() + "(t, phrase, " + RELATIONS[i][1] + "thes);\n")
         .append("    IF t.count > 1 THEN\n      n := 1;\n    END IF;\n    t.delete;\n  END IF;\n");
    }
    any.append("  IF n = 0 AND INSTR(rels, ',TR,') > 0 THEN\n")
       .append("    ctx_thes.tr(t, phrase, NULL, thes);\n")
       .append("    IF t.count > 1 THEN\n      n := 1;\n    END IF;\n  END IF;\n  ? := n;\nEND;");
    addSQLItem("CheckForAnyRelation", any.toString());
    // phrase, thesaurus
    addSQLItem("GetTopTerm",
      "DECLARE\n  t ctx_thes.exp_tab;\n  v VARCHAR2(256);\nBEGIN\n  ctx_thes.tt(t, '%s', '%s');\n" +
      "  IF t.count > 0 THEN\n    v := t(t.count).xphrase;\n  END IF;\n  ? := v;\nEND;");
    addSQLItem("ScopeNote", "BEGIN\n  ? := ctx_thes.sn('%s', '%s');\nEND;");

    // the alphabetical list: thesaurus; count of its phrases
    String phrases = "SELECT thp_phrase FROM ctx_thes_phrases WHERE thp_thesaurus = '%s'";
    addSQLItem("GetPhraseCount2",
      "SELECT COUNT(*) FROM ctx_thes_phrases WHERE thp_thesaurus = '%s'");
    // thesaurus, buffer size
    addSQLItem("GetBufferTerms",
      "SELECT thp_phrase FROM (" + phrases + " ORDER BY thp_phrase) WHERE ROWNUM <= %s");
    // thesaurus, first phrase, buffer size
    addSQLItem("GetNextBufferTerms",
      "SELECT thp_phrase FROM (" + phrases + " AND thp_phrase >= '%s' ORDER BY thp_phrase) " +
      "WHERE ROWNUM <= %s");
    addSQLItem("GetPriorBufferTermsDesc",
      "SELECT thp_phrase FROM (" + phrases + " AND thp_phrase < '%s' ORDER BY thp_phrase DESC) " +
      "WHERE ROWNUM <= %s");
    // thesaurus, text entered (twice), the part found before, the phrase shown: the next phrase
    // that begins with the text
    addSQLItem("GetNextLikeTerm",
      "SELECT thp_phrase FROM (" + phrases + " AND UPPER(thp_phrase) LIKE UPPER('%s') || '%' AND " +
      "UPPER(thp_phrase) >= UPPER('%s') AND UPPER(thp_phrase) > UPPER('%s') AND thp_phrase != " +
      "'%s' ORDER BY thp_phrase) WHERE ROWNUM = 1");
  }

  private static String call(String call)
  {
    return "BEGIN\n  ctx_thes." + call + ";\nEND;";
  }

  /** Runs the CTX_THES expansion into t and keeps its rows in the work table. */
  private static String expand(String call)
  {
    return "DECLARE\n  t ctx_thes.exp_tab;\nBEGIN\n  " + call + "\n" +
      "  FOR i IN 1 .. t.count LOOP\n" +
      "    INSERT INTO ctxw_thes_temp VALUES (t(i).xrel, t(i).xlevel, t(i).xphrase);\n" +
      "  END LOOP;\nEND;";
  }
}

/*
 * Builds a thesaurus through a VboDBServerTemp, reads it back as an existing object, changes it
 * and drops it, all in one test whose steps depend on their order. Relations are queued with
 * addRelationToList and reach the database at updateDataSource. The read-back object answers by
 * relation type, the types named with the oracle_sysman_ prefix. Plain queries on CTXSYS's tables
 * through a separate session check what is left after a refused change and after the drop.
 */
package oracle.sysman.vbo.conText;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A thesaurus as the text manager's hierarchy page takes it, logged on as CTXSYS: made with phrases
 * and relations, its hierarchy read back through the expansions into the work table, a relation
 * dropped, then the thesaurus dropped.
 */
class CtxwsThesViewTest
{
  @TempDir
  static Path s_dir;

  private static VxxTargetCredentials creds()
  {
    // CTXSYS logs on with its own password for every call, so the thesaurus belongs to that user.
    return new VxxTargetCredentials("ctxsys", "ctxsys", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void relationsShowInHierarchyAndLeaveIt() throws Exception
  {
    // Set inside the test, as the class has no setup method, before the server opens any session.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VboDBServerTemp server = new VboDBServerTemp();
    CtxwsThesView thes = (CtxwsThesView) server.getObjectForCreate("oracle.sysman.vbo.conText.CtxwsThesView", creds());
    thes.init(1);
    thes.setObjectName("ZOO");
    thes.setThesaurusName("ZOO");
    // A phrase made on its own, before the relations that name it.
    thes.addRelationToList("CREATE PHRASE", "animal", null, null, "cp");
    thes.addRelationToList("CREATE RELATION", "animal", "nt", "cat", "");
    thes.addRelationToList("CREATE RELATION", "cat", "rt", "mouse", "");
    thes.addRelationToList("CREATE RELATION", "cat", "syn", "kitty", "");
    // kitty gets a preferred-term relation with no target phrase.
    thes.addRelationToList("CREATE RELATION", "kitty", "pt", "", "");
    // A translation: the relation column carries the language label with its colon and the target
    // is the French term.
    thes.addRelationToList("CREATE RELATION", "cat", "FRENCH:", "chat", "tr");
    thes.addScopeNote("cat", "a small feline");
    // Writes the whole queued list in one call.
    thes.updateDataSource(false);

    CtxwsThesView read = (CtxwsThesView) server.getExistingObject("oracle.sysman.vbo.conText.CtxwsThesView",
                                                                   creds(), "ZOO", 1);
    // The top-term list holds animal, kitty and mouse; cat is absent, being a narrower term of
    // animal.
    assertArrayEquals(new String[] {"animal", "kitty", "mouse"}, read.getPhraseList("ctx_thesTT", "oracle_sysman_tt", 1));
    assertTrue(read.hasRelationType("animal", "oracle_sysman_nt"));
    assertArrayEquals(new String[] {"cat"}, read.getPhraseList("animal", "oracle_sysman_nt", 1));
    assertArrayEquals(new String[] {"mouse"}, read.getPhraseList("cat", "oracle_sysman_rt", 1));
    assertArrayEquals(new String[] {"kitty"}, read.getPhraseList("cat", "oracle_sysman_syn", 1));
    assertTrue(read.hasRelationType("cat", "oracle_sysman_pt"));
    // The translation comes back as the language label, a space, and the term.
    assertArrayEquals(new String[] {"FRENCH: chat"}, read.getPhraseList("cat", "oracle_sysman_tr", 1));
    // cat's top term is animal, above it through the nt relation.
    assertEquals("animal", read.getTopTerm("cat"));
    assertEquals("a small feline", read.getScopeNote("cat"));

    // Queues the drop of the cat to mouse related-term relation on the read-back object.
    read.addRelationToList("DROP RELATION", "cat", "rt", "mouse", "rt");
    read.updateDataSource(false);
    // After the write cat has no related term left, and its list is empty rather than null.
    assertFalse(read.hasRelationType("cat", "oracle_sysman_rt"));
    assertArrayEquals(new String[0], read.getPhraseList("cat", "oracle_sysman_rt", 1));
    // a blank row of the dialog's relation grid: refused, no phrase without a name is left
    read.addRelationToList("CREATE RELATION", "cat", "nt", "", "");
    // The queued row names no phrase, so the write fails.
    assertThrows(Exception.class, () -> read.updateDataSource(false));
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      // The refused row left no phrase with a null name behind.
      assertEquals("0", s.executeQuery("SELECT COUNT(*) FROM ctx_thes_phrases WHERE thp_phrase IS NULL")[0][0]);
      // Drops the thesaurus; its phrases and relations go with it, so the two counts summed give
      // 0.
      read.removeFromDataSource();
      assertEquals("0", s.executeQuery("SELECT (SELECT COUNT(*) FROM ctx_thes_phrases) + (SELECT COUNT(*) FROM "
                                       + "sys.ctx_thes_relations) FROM dual")[0][0]);
    }
    finally
    {
      s.close();
    }
  }
}

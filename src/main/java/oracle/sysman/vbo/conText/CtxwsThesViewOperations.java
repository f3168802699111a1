/*
 * Declares the operations of a thesaurus view schema object. They cover the thesaurus and phrase
 * names, case sensitivity, per-phrase relation, scope-note and top-term queries, and an editable
 * relation list whose entries are CtxwsPrefAttr values. Most accessors are declared to throw
 * VboInsufficientInitException. getUserType, setCaseSensitive and the relation list get, count and
 * clear methods are not.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

public interface CtxwsThesViewOperations extends VbosSchemaObjectOperations
{
  public int getUserType();

  public void setCaseSensitive(boolean caseSensitive);
  public boolean getCaseSensitive() throws VboInsufficientInitException;

  public boolean hasRelationType(String phrase, String relation) throws VboInsufficientInitException;

  public String[] getPhraseList(String phrase, String relation, int level) throws VboInsufficientInitException;

  public String getThesaurusName() throws VboInsufficientInitException;
  public void setThesaurusName(String thesaurusName) throws VboInsufficientInitException;

  public String getPhraseName() throws VboInsufficientInitException;
  public void setPhraseName(String phraseName) throws VboInsufficientInitException;

  public void addScopeNote(String phrase, String scopeNote) throws VboInsufficientInitException;
  public String getScopeNote(String phrase) throws VboInsufficientInitException;

  public String getTopTerm(String phrase) throws VboInsufficientInitException;


  public void removeRelationFromList(int pos, String ch) throws VboInsufficientInitException;
  public void updateRelationInList(int pos, String ch, int change) throws VboInsufficientInitException;
  /**
   * Remove and update address an entry by position. Adding instead takes type, relation, name and
   * two further strings, and returns a CtxwsPrefAttr.
   */
  public CtxwsPrefAttr addRelationToList(String type, String rel, String name, String ch, String sn) throws VboInsufficientInitException;
  public CtxwsPrefAttr[] getRelationList();
  public int getRelationCount();
  public void clearRelationList();
}

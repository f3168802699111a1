/*
 * Holds a thesaurus view's settings: the thesaurus and phrase names, the rename and case flags,
 * and a relation list. The constructor sets the defaults, and fixNull repairs nulls.
 */
package oracle.sysman.vbo.conText;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

public class CtxwsThesViewAttributes extends VbosSchemaAttributes implements Cloneable
{
  String thesaurusName;
   String phraseName;

    public Object clone()
    {
        Object sc = null;
        try
        {
          sc = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
          // A clone failure returns null instead of throwing, so callers must check the result.
          return null;
        }
        return (CtxwsThesViewAttributes)sc;
    }

  public CtxwsThesViewAttributes()
  {
    init(false);
  }

  public void fixNull()
  {
    init(true);
  }

  /**
   * With fix false, every field is reset to empty. With fix true, only null fields are replaced,
   * so fixNull keeps values that are already set.
   */
  private void init(boolean fix)
  {
    if(!fix || thesaurusName == null)
    {
      thesaurusName = "";
    }

    if(!fix || phraseName == null)
    {
      phraseName = "";
    }

    if(!fix || relationList == null)
    {
      relationList = new Vector();
    }
  }


    boolean renamePhrase = false;
    boolean caseSensitive = false;
    /**
     * Field initializers run before the constructor body, so init(false) replaces this null with a
     * new Vector.
     */
    Vector relationList = null;
}

/*
 * Holds ten text fields describing a server view, on top of VbosSchemaAttributes. The constructor
 * sets each field to an empty string, and fixNull later refills only those that became null. clone
 * returns a shallow copy.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

/**
*        Class to hole a set attributes of server view object
*        Extend VbosSchemaAttributes
*        @see  oracle.sysman.vbo.vbos.VbosSchemaAttributes
**/

public class CtxwsServerViewAttributes
   extends VbosSchemaAttributes
   implements Cloneable
{


  static final long serialVersionUID = -2954284342660983650L;

  String status;
  String personality;
  String started;
  String idleTime;
  String host;
  String database;
  String admmbx;
  String oobmbx;
  String audsid;
  String dbid;

  public Object clone()
  {
    try
    {
      // A shallow copy is enough because every field is a String, which cannot be changed in
      // place.
      return (CtxwsServerViewAttributes) super.clone();
    }
    catch(CloneNotSupportedException e)
    {
      // do nothing, just return null
      return null;
    }
  }

  /**
  *        Allocate the String 
  *        constructor
  */
  public CtxwsServerViewAttributes ()
  {

    init(false);

  }

  public void fixNull()
  {
    init(true);
  }

  /**
   * With fixing false all ten fields become ""; with fixing true only the null ones are changed.
   */
  private void init(boolean fixing)
  {
    if (!fixing || status     == null) status     = "";
    if (!fixing || personality    == null) personality    = "";
    if (!fixing || started  == null) started  = "";
    if (!fixing || idleTime    == null) idleTime    = "";
    if (!fixing || host  == null) host  = "";
    if (!fixing || database  == null) database  = "";
    if (!fixing || admmbx  == null) admmbx  = "";
    if (!fixing || oobmbx  == null) oobmbx  = "";
    if (!fixing || audsid  == null) audsid  = "";
    if (!fixing || dbid  == null) dbid  = "";
  }

}

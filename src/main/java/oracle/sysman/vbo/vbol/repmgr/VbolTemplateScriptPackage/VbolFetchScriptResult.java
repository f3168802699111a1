/*
 * Struct of a data string and an isDone flag, marshaled field by field in declaration order by
 * VbolFetchScriptResultHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public final class VbolFetchScriptResult implements org.omg.CORBA.portable.IDLEntity
{
  public String data = null;
  public boolean isDone = false;

  public VbolFetchScriptResult ()
  {
  } // ctor

  public VbolFetchScriptResult (String _data, boolean _isDone)
  {
    data = _data;
    isDone = _isDone;
  } // ctor

} // class VbolFetchScriptResult

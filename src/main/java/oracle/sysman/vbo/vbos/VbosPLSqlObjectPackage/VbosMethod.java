/*
 * Plain data holder for one method: its argument array, a short line number, and a name and a type
 * string, all in public fields that the helper reads and writes.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public final class VbosMethod implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Defaults to an empty array rather than null, so write can take its length on a default-built
   * instance.
   */
  public oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgument[] arguments = new oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgument[0];
  public short lineNum = 0;
  public String methodName = null;
  public String methodType = null;

  public VbosMethod ()
  {
  } // ctor

  public VbosMethod (oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgument[] _arguments, short _lineNum, String _methodName, String _methodType)
  {
    arguments = _arguments;
    lineNum = _lineNum;
    methodName = _methodName;
    methodType = _methodType;
  } // ctor

} // class VbosMethod

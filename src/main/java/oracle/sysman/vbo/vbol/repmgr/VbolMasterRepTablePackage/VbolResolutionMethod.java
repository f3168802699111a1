package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;

public final class VbolResolutionMethod implements org.omg.CORBA.portable.IDLEntity
{
  public String functionName = null;
  public String name = null;
  public String parameterColumn = null;
  public String priorityGroup = null;
  public String sequence_no = "";

  public VbolResolutionMethod ()
  {
  } // ctor

  public VbolResolutionMethod (String _functionName, String _name, String _parameterColumn, String _priorityGroup, String _sequence_no)
  {
    functionName = _functionName;
    name = _name;
    parameterColumn = _parameterColumn;
    priorityGroup = _priorityGroup;
    sequence_no = _sequence_no;
  } // ctor

} // class VbolResolutionMethod

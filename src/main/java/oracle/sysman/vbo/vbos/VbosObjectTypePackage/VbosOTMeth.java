/*
 * Holds one record of 28 public fields that VbosOTMethHelper encodes and decodes in declaration
 * order. The class has no behavior beyond its two constructors. Its field names match VbosOTAttr,
 * but here the four bPragma fields are booleans and paramSequencer is a short, so the two records
 * are laid out differently on the stream. Each field starts at null, false or zero.
 */
package oracle.sysman.vbo.vbos.VbosObjectTypePackage;

public final class VbosOTMeth implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * String fields stay null until assigned, and VbosOTMethHelper.write passes them to
   * write_wstring without checking for null.
   */
  public String attrList = null;
  public boolean bDefPragmaRNDS = false;
  public boolean bDefPragmaRNPS = false;
  public boolean bDefPragmaWNDS = false;
  public boolean bDefPragmaWNPS = false;
  /**
   * Boolean here, while VbosOTAttr declares the same four bPragma names as strings.
   */
  public boolean bPragmaRNDS = false;
  public boolean bPragmaRNPS = false;
  public boolean bPragmaWNDS = false;
  public boolean bPragmaWNPS = false;
  public short id = 0;
  public String methList = null;
  public String methType = null;
  public String name = null;
  public String number = null;
  public boolean origTypeSpec = false;
  /**
   * Null until set, and VbosOTMethHelper.write reads its length, so a record with no parameters
   * needs an empty array rather than null.
   */
  public oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter[] paramList = null;
  /**
   * A short, encoded as a 16-bit CORBA short, so values above 32767 cannot be stored here as they
   * could in the int of VbosOTAttr.
   */
  public short paramSequencer = 0;
  public String retTypeName = null;
  public String retTypeRef = null;
  public String retTypeSchema = null;
  public String typeBody = null;
  public boolean typeBodyErrors = false;
  public String typeLength = null;
  public String typeName = null;
  public String typePrecision = null;
  public String typeRef = null;
  public String typeSchema = null;
  public boolean typeSpecErrors = false;

  public VbosOTMeth ()
  {
  } // ctor

  /**
   * Assigns each argument to its matching field; the paramList array itself is shared with the
   * caller, not duplicated.
   */
  public VbosOTMeth (String _attrList, boolean _bDefPragmaRNDS, boolean _bDefPragmaRNPS, boolean _bDefPragmaWNDS, boolean _bDefPragmaWNPS, boolean _bPragmaRNDS, boolean _bPragmaRNPS, boolean _bPragmaWNDS, boolean _bPragmaWNPS, short _id, String _methList, String _methType, String _name, String _number, boolean _origTypeSpec, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter[] _paramList, short _paramSequencer, String _retTypeName, String _retTypeRef, String _retTypeSchema, String _typeBody, boolean _typeBodyErrors, String _typeLength, String _typeName, String _typePrecision, String _typeRef, String _typeSchema, boolean _typeSpecErrors)
  {
    attrList = _attrList;
    bDefPragmaRNDS = _bDefPragmaRNDS;
    bDefPragmaRNPS = _bDefPragmaRNPS;
    bDefPragmaWNDS = _bDefPragmaWNDS;
    bDefPragmaWNPS = _bDefPragmaWNPS;
    bPragmaRNDS = _bPragmaRNDS;
    bPragmaRNPS = _bPragmaRNPS;
    bPragmaWNDS = _bPragmaWNDS;
    bPragmaWNPS = _bPragmaWNPS;
    id = _id;
    methList = _methList;
    methType = _methType;
    name = _name;
    number = _number;
    origTypeSpec = _origTypeSpec;
    paramList = _paramList;
    paramSequencer = _paramSequencer;
    retTypeName = _retTypeName;
    retTypeRef = _retTypeRef;
    retTypeSchema = _retTypeSchema;
    typeBody = _typeBody;
    typeBodyErrors = _typeBodyErrors;
    typeLength = _typeLength;
    typeName = _typeName;
    typePrecision = _typePrecision;
    typeRef = _typeRef;
    typeSchema = _typeSchema;
    typeSpecErrors = _typeSpecErrors;
  } // ctor

} // class VbosOTMeth

/*
 * Holds one parameter record of seven public fields: a wide-string direction, a short id and five
 * more strings. VbosOTMethParameterHelper encodes these records as the elements of the paramList
 * arrays in VbosOTAttr and VbosOTMeth.
 */
package oracle.sysman.vbo.vbos.VbosObjectTypePackage;

public final class VbosOTMethParameter implements org.omg.CORBA.portable.IDLEntity
{
  public String direction = null;
  public short id = 0;
  public String name = null;
  public String number = null;
  public String typeName = null;
  public String typeRef = null;
  public String typeSchema = null;

  public VbosOTMethParameter ()
  {
  } // ctor

  public VbosOTMethParameter (String _direction, short _id, String _name, String _number, String _typeName, String _typeRef, String _typeSchema)
  {
    direction = _direction;
    id = _id;
    name = _name;
    number = _number;
    typeName = _typeName;
    typeRef = _typeRef;
    typeSchema = _typeSchema;
  } // ctor

} // class VbosOTMethParameter

/*
 * Holds one cluster column as a plain struct of public fields. VbosClusterColumnHelper marshals
 * the fields in declaration order, and the class is also Java-serializable. A custom readObject
 * keeps lengthUnit non-null after deserialization, and the text form comes from round-tripping
 * through a CORBA Any.
 */
package oracle.sysman.vbo.vbos.VbosClusterPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosClusterColumn implements java.io.Serializable
{
  static final long serialVersionUID	 = 6469336802096013589L;

  public java.lang.String name;
  public java.lang.String datatype;
  public short length;
  public short precision;
  public short ordinal;
  public java.lang.String lengthUnit;

  /**
   * Restores the fields with the default mechanism first. When the stream yields no value for
   * lengthUnit it stays null, so the check below replaces it with an empty string and the field is
   * never null after deserialization.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException 
  {
        in.defaultReadObject();
    
        if (lengthUnit == null)
          lengthUnit = "";
  } 

  public VbosClusterColumn()
  {
  }

  public VbosClusterColumn(java.lang.String _name, java.lang.String _datatype, short _length, short _precision, short _ordinal, java.lang.String _lengthUnit)
  {
    name = _name;
    datatype = _datatype;
    length = _length;
    precision = _precision;
    ordinal = _ordinal;
	lengthUnit = _lengthUnit;
  }

  /**
   * Formats through the default ORB and a fresh Any, so the output is whatever that ORB's
   * Any.toString produces.
   */
  public String toString()
  {
	ORB orb = ORB.init();
	Any any = orb.create_any();
	VbosClusterColumnHelper.insert(any, this);
	return any.toString();
  }
}

/*
 * Holds one analyze element as a plain struct of public fields. VbosAnalyzeElementHelper marshals
 * the fields in declaration order, and the class is also Java-serializable. Its text form comes
 * from round-tripping the value through a CORBA Any.
 */
package oracle.sysman.vbo.vbos.VbosAnalyzePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosAnalyzeElement implements java.io.Serializable
{
  static final long serialVersionUID	= 1406166086640151717L;

  public java.lang.String name;
  public short type;
  public short operation;
  public boolean percent;
  /**
   * Sent on the wire as a 32-bit IDL long, which matches the Java int.
   */
  public int sampleSize;
  public boolean cascade;
  public java.lang.String rowChainTable;
  public boolean modified;
  public boolean deleted;

  public VbosAnalyzeElement()
  {
  }

  public VbosAnalyzeElement(java.lang.String _name, short _type, short _operation, boolean _percent, int _sampleSize, boolean _cascade, java.lang.String _rowChainTable, boolean _modified, boolean _deleted)
  {
    name = _name;
    type = _type;
    operation = _operation;
    percent = _percent;
    sampleSize = _sampleSize;
    cascade = _cascade;
    rowChainTable = _rowChainTable;
    modified = _modified;
    deleted = _deleted;
  }

  /**
   * Builds the text through the default ORB and a fresh Any, so the format is whatever that ORB's
   * Any.toString produces.
   */
  public String toString()
  {
	ORB orb = ORB.init();
	Any any = orb.create_any();
	VbosAnalyzeElementHelper.insert(any, this);
	return any.toString();
  }
}

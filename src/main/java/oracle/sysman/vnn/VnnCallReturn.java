package oracle.sysman.vnn;

/**
 * What a page gave: 0 sent, 1 the line was busy, 2 a bad message; and the number dialled.
 */
public final class VnnCallReturn implements org.omg.CORBA.portable.IDLEntity
{
  public int retVal = 0;
  public java.lang.String numberDialled = "";

  public VnnCallReturn()
  {
  }

  public VnnCallReturn(int _retVal, java.lang.String _numberDialled)
  {
    retVal = _retVal;
    numberDialled = _numberDialled;
  }
} // class VnnCallReturn

package oracle.sysman.vbo.conText;

/**
*        Holder for : CtxwsPrefAttr
*
*        @see  oracle.sysman.vbo.conText.CtxwsPrefAttrHolder
*
*        
*        struct CtxwsPrefAttr 
*
*   
*      1. The holder file has the IDLType instantiated in an Public holder instance 
*
*      2. The holder for 
*         CtxwsPrefAttr Implements the _type(), _read() and _write() methods
*
**/


public final class CtxwsPrefAttrHolder 
        implements org.omg.CORBA.portable.Streamable
{

/**
*        public member
*/
  public oracle.sysman.vbo.conText.CtxwsPrefAttr value = null;

  /**
*        constructor
*/
  public CtxwsPrefAttrHolder ()
  {

  }

  /**
*        constructor
*/
  public CtxwsPrefAttrHolder (oracle.sysman.vbo.conText.CtxwsPrefAttr initialValue)
  {
    // Keeps the given reference; no copy is made.
    value = initialValue;
  }

  /**
*        _read method
*/
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a newly read instance.
    value = oracle.sysman.vbo.conText.CtxwsPrefAttrHelper.read (istream);
  }

  /**
*        _write method
*/
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    // Helper.write reads value's fields, so a null value throws NullPointerException.
    oracle.sysman.vbo.conText.CtxwsPrefAttrHelper.write (ostream, value);
  }

  /**
*        _type method
*/
  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.conText.CtxwsPrefAttrHelper.type ();
  }

}

package oracle.sysman.vbo.conText;

/**
*        Holder for : CtxwsServerView
*
*        @see  oracle.sysman.vbo.conText.CtxwsServerViewHolder
*
*        
*        interface CtxwsServerView <: oracle.sysman.vbo.vbos.VbosSchemaObject
*
*   
*      1. The holder file has the IDLType instantiated in an Public holder instance 
*
*      2. The holder for 
*         CtxwsServerView Implements the _type(), _read() and _write() methods
*
**/


public final class CtxwsServerViewHolder 
        implements org.omg.CORBA.portable.Streamable
{

/**
*        public member
*/
  public oracle.sysman.vbo.conText.CtxwsServerView value = null;

  /**
*        constructor
*/
  public CtxwsServerViewHolder ()
  {

  }

  /**
*        constructor
*/
  public CtxwsServerViewHolder (oracle.sysman.vbo.conText.CtxwsServerView initialValue)
  {
    // Keeps the given reference; no copy is made.
    value = initialValue;
  }

  /**
*        _read method
*/
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with the narrowed reference. This may be null.
    value = oracle.sysman.vbo.conText.CtxwsServerViewHelper.read (istream);
  }

  /**
*        _write method
*/
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    // Only the object reference is written.
    oracle.sysman.vbo.conText.CtxwsServerViewHelper.write (ostream, value);
  }

  /**
*        _type method
*/
  public org.omg.CORBA.TypeCode _type ()
  {
    // Returns the TypeCode cached by the helper.
    return oracle.sysman.vbo.conText.CtxwsServerViewHelper.type ();
  }

}

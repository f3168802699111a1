package oracle.sysman.vbo.conText;

/**
*        Holder for : CtxwsPreferenceView
*
*        @see  oracle.sysman.vbo.conText.CtxwsPreferenceViewHolder
*
*        
*        interface CtxwsPreferenceView <: oracle.sysman.vbo.vbos.VbosSchemaObject
*
*   
*      1. The holder file has the IDLType instantiated in an Public holder instance 
*
*      2. The holder for 
*         CtxwsPreferenceView Implements the _type(), _read() and _write() methods
*
**/


public final class CtxwsPreferenceViewHolder 
        implements org.omg.CORBA.portable.Streamable
{

/**
*        public member
*/
  public oracle.sysman.vbo.conText.CtxwsPreferenceView value = null;

  /**
*        constructor
*/
  public CtxwsPreferenceViewHolder ()
  {

  }

  /**
*        constructor
*/
  public CtxwsPreferenceViewHolder (oracle.sysman.vbo.conText.CtxwsPreferenceView initialValue)
  {
    // Keeps the given reference; no copy is made.
    value = initialValue;
  }

  /**
*        _read method
*/
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with the narrowed reference read from the stream. This may be null.
    value = oracle.sysman.vbo.conText.CtxwsPreferenceViewHelper.read (istream);
  }

  /**
*        _write method
*/
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    // Only the object reference is written.
    oracle.sysman.vbo.conText.CtxwsPreferenceViewHelper.write (ostream, value);
  }

  /**
*        _type method
*/
  public org.omg.CORBA.TypeCode _type ()
  {
    // Returns the TypeCode cached by the helper.
    return oracle.sysman.vbo.conText.CtxwsPreferenceViewHelper.type ();
  }

}

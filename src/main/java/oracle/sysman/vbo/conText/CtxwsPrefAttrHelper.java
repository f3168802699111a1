/*
 * Converts CtxwsPrefAttr values to and from CORBA streams and Any values, and describes them with
 * a struct TypeCode. write and read move the nine fields in one fixed order: four wide strings,
 * two longs, two wide strings, then a long. type() lists the members in that same order, so all
 * three must be changed together. insert and extract go through write and read, and insert also
 * stamps the Any with the cached TypeCode from type().
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.TypeCode;

/**
*        Helper class for : CtxwsPrefAttr
*
*        @see  oracle.sysman.vbo.conText.CtxwsPrefAttr
*
*        Helper class for IDL type : 
*        struct CtxwsPrefAttr 
*
*   
*      1. The holder file has the IDLType instantiated in an Public holder instance 
*
*      2. The helper has insert and extract methods for the 
*         CtxwsPrefAttr Implements type(), read() and write() methods
*
**/


public abstract class CtxwsPrefAttrHelper
{
    /**
     * Repository id used as the struct TypeCode id, and as the id of the recursive TypeCode handed
     * out when type() is re-entered.
     */
    private static String _id = "IDL:oracle/sysman/vbo/conText/CtxwsPrefAttr:1.0"; 
    /**
     * Stays null until the first call to type() finishes building it; after that every call
     * returns this one object.
     */
    private static TypeCode __typeCode = null; 
    /**
     * Set to true while type() is building the members. A nested call to type() during that window
     * gets a recursive TypeCode instead of starting the build again.
     */
    private static boolean __active = false; 

    static java.lang.Class typeCodeClass;

/**
*        Insert method
**/
    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.conText.CtxwsPrefAttr that)
    {
        // The value is marshalled into a fresh output stream. The Any then loads its content from
        // an input stream over those bytes, typed as the struct.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

/**
*        Extract method
**/
    public static oracle.sysman.vbo.conText.CtxwsPrefAttr extract (org.omg.CORBA.Any a)
    {
        // Reads the Any's content back with read, field by field in the order write used.
        return read (a.create_input_stream ());
    }
    
/**
*        Internal call for structTypeCode 
**/
    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        java.lang.Class _class;
        // The synchronized method, the lock on the TypeCode class object and the second null test
        // together allow only one build. Calls after that skip straight to the cached value.
        if (__typeCode == null)
        {
            if (typeCodeClass == null)
            {
                _class = loadClass("org.omg.CORBA.TypeCode");
                typeCodeClass = _class;
            }
            else
            {
                _class = typeCodeClass;
            }

            synchronized(_class) 
            {
                

                if (__typeCode == null)
                {
                    // Re-entry while the members are being built: return a TypeCode that refers to
                    // this struct by its id rather than recursing into the build.
                    if (__active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }

                    __active = true;

                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [9];

                    org.omg.CORBA.TypeCode _tcOf_members = null;

                    // A bound of 0 makes an unbounded IDL wstring. It is used for all six text
                    // members: name, value, class, type, default and description.
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members [0] = new org.omg.CORBA.StructMember ("attrName", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members [1] = new org.omg.CORBA.StructMember ("attrValue", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members [2] = new org.omg.CORBA.StructMember ("attrClass", _tcOf_members, null);
                     _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members [3] = new org.omg.CORBA.StructMember ("attrType", _tcOf_members, null);
                    // tk_long is the 32-bit IDL long, matching read_long and write_long for
                    // attrMin, attrMax and attrID.
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members [4] = new org.omg.CORBA.StructMember ("attrMin", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members [5] = new org.omg.CORBA.StructMember ("attrMax", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members [6] = new org.omg.CORBA.StructMember ("attrDefault", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members [7] = new org.omg.CORBA.StructMember ("attrDescr", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members [8] = new org.omg.CORBA.StructMember ("attrID", _tcOf_members, null);

                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.conText.CtxwsPrefAttrHelper.id (), "CtxwsPrefAttr", _members);
                    // __active is cleared only after __typeCode is stored, so a later call finds
                    // the cached value and never sees a half-built state.
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

/**
*        Return _id
**/
    public static String id ()
    {
        return _id;
    }

/**
*        Read Method 
**/
    public static oracle.sysman.vbo.conText.CtxwsPrefAttr read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.conText.CtxwsPrefAttr value = new oracle.sysman.vbo.conText.CtxwsPrefAttr ();
        // Field order here mirrors write exactly. Reading in any other order would put stream
        // bytes into the wrong fields.
        value.attrName = istream.read_wstring ();
        value.attrValue = istream.read_wstring ();
        value.attrClass = istream.read_wstring ();
        value.attrType = istream.read_wstring ();
        value.attrMin = istream.read_long ();
        value.attrMax = istream.read_long ();
        value.attrDefault = istream.read_wstring ();
        value.attrDescr = istream.read_wstring ();
        value.attrID = istream.read_long ();
        return value;
    }

/**
*        Write method
**/
    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.conText.CtxwsPrefAttr value)
    {
        // Each String is passed to write_wstring as is. fixNullAttr in
        // CtxwsPreferenceViewAttributes can turn null text fields into empty strings.
        ostream.write_wstring (value.attrName);
        ostream.write_wstring (value.attrValue);
        ostream.write_wstring (value.attrClass);
        ostream.write_wstring (value.attrType);
        ostream.write_long (value.attrMin);
        ostream.write_long (value.attrMax);
        ostream.write_wstring (value.attrDefault);
        ostream.write_wstring (value.attrDescr);
        ostream.write_long (value.attrID);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers of read and
     * type need no checked-exception handling.
     */
    static private java.lang.Class loadClass(String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}

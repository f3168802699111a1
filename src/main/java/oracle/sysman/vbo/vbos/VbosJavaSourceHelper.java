package oracle.sysman.vbo.vbos;

import org.omg.CORBA.BAD_PARAM;

/**
 * Helper class for : VbosJavaSource
 * 
 */
abstract public class VbosJavaSourceHelper
{
/**
 * Insert VbosJavaSource into an any 
 * @param a an Any
 * @param that the value to insert into the Any
 */ 
public static void insert (org.omg.CORBA.Any a, VbosJavaSource that)
{
org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
// The Any's type is set first, then the written reference is read back in under the VbosJavaSource
// TypeCode.
a.type (type ());
write (out, that);
a.read_value (out.create_input_stream (), type ());
}
/**
 * Extract VbosJavaSource from an any 
 * @param a an Any
 * @return the extracted VbosJavaSource
 */ 
public static VbosJavaSource extract (org.omg.CORBA.Any a)
{
return read (a.create_input_stream ());
}
/**
 * Return the VbosJavaSource TypeCode 
 * @return a TypeCode
 */ 
public static synchronized org.omg.CORBA.TypeCode type ()
{
// Created on first request only. Synchronized so that only one TypeCode is ever stored.
if (__typeCode == null)
{
__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbosJavaSourceHelper.id (),"VbosJavaSource");
}
return __typeCode;
}
/**
* Return the VbosJavaSource repository ID 
* @return the repository ID
*/ 
public static String id()
{
return _id;
}

/**
 * Read VbosJavaSource from a marshalled stream
 * @param istream the input stream
 * @return the readed VbosJavaSource value
 */ 
public static VbosJavaSource read (org.omg.CORBA.portable.InputStream istream)
{
// The stub class is loaded by name once and kept in the static field for all later reads.
return narrow(istream.read_Object(vbosJavaSourceStubClass != null ? vbosJavaSourceStubClass : (vbosJavaSourceStubClass = loadClass("oracle.sysman.vbo.vbos._VbosJavaSourceStub"))));
}
/**
 * Write VbosJavaSource into a marshalled stream
 * @param ostream the outputstream
 * @param value VbosJavaSource value
 */ 
public static void write(org.omg.CORBA.portable.OutputStream ostream,VbosJavaSource value)
{
ostream.write_Object((org.omg.CORBA.Object) value);
}
/**
 * Narrow CORBA::Object to VbosJavaSource
 * @param obj the CORBA Object
 * @return VbosJavaSource Object
 */ 
public static VbosJavaSource narrow(org.omg.CORBA.Object obj)
{
if (obj == null)
return null;
if (obj instanceof VbosJavaSource)
return (VbosJavaSource)obj;

// Remote references must report the VbosJavaSource repository ID, otherwise BAD_PARAM is thrown.
// The returned stub reuses the original delegate.
if (!obj._is_a(id()))
throw new BAD_PARAM();
org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
_VbosJavaSourceStub stub = new _VbosJavaSourceStub();
stub._set_delegate(dup);
return stub;
}
/* stub class, loaded by name on first use */

static Class vbosJavaSourceStubClass = null;
static Class loadClass (String clazzname)
{
try {
return Class.forName(clazzname);
} catch (ClassNotFoundException err) {
// Converts the checked lookup failure into NoClassDefFoundError, so read declares nothing extra.
throw new NoClassDefFoundError (err.getMessage());
}
}
private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosJavaSource:1.0";
private static org.omg.CORBA.TypeCode __typeCode = null;

}

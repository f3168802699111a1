/*
 * The CORBA form of the translation status callback: its operations plus the IDL entity marker.
 */
package oracle.sysman.vbo.vboz;

public interface VbozTranslatorStatusCallback extends oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface VbozTranslatorStatusCallback

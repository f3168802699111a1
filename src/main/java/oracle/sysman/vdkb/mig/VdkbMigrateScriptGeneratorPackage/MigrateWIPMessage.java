/*
 * Holds one message record: two short codes and a text, as public fields that
 * MigrateWIPMessageHelper reads and writes directly.
 */
package oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage;

public final class MigrateWIPMessage implements org.omg.CORBA.portable.IDLEntity
{
    public short message_type = (short)0;
    public short state = (short)0;
    public String message = null;

    /**
     * MigrateWIPMessageHelper.read builds an instance with this constructor and then fills each
     * field from the stream.
     */
    public MigrateWIPMessage ()
    {
    } // ctor

    public MigrateWIPMessage (short _message_type, short _state, String _message)
    {
        message_type = _message_type;
        state = _state;
        message = _message;
    } // ctor

} // class MigrateWIPMessage

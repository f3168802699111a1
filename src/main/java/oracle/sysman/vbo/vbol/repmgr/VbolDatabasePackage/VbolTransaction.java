/*
 * Holds one transaction record as a plain CORBA struct: three string fields, an int count and an
 * array of VbolCall. The fields are public and default to null or 0. The constructor stores the
 * values as given, and nothing here ties numCalls to the length of calls.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

//
// Struct for VbolTransaction
//
public final class VbolTransaction
    implements org.omg.CORBA.portable.IDLEntity
{
    public String                           tranID = null;
    public String                           destination = null;
    public String                           startTime = null;
    public int                                 numCalls = 0;
    public VbolCall[]               calls = null;

    public VbolTransaction()
    {
    }

    public VbolTransaction(String tranID, String destination, String startTime, int numCalls, VbolCall[] calls)
    {
        this.tranID = tranID;
        this.destination = destination;
        this.startTime = startTime;
        this.numCalls = numCalls;
        this.calls = calls;
    }
}

/*
 * Plain data holder for one push schedule: the link it applies to, its schedule option and its job
 * settings, all as public fields that a caller sets directly or through the twelve-argument
 * constructor.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class RepPushSchedule implements org.omg.CORBA.portable.IDLEntity
{
    // the database link name
    public String               dbLink = null;

    // push schedule options
    public PushScheduleOption   schOption = null;

    // the job schedule options
    public String               startDate = null;
    public String               interval = null;
    public int                  delaySeconds = 0;
    public int                  parallelism = 0;
    public boolean              bStopOnError = false;
    public boolean              bScheduleEnabled = false;
    public String               jobNo = null;
    public String               jobOwner = null;
    public boolean              bExecuteAsUser = false;
    public int                  batchSize = 0;

    /**
     * References start as null, numbers at 0 and flags as false.
     */
    public RepPushSchedule ()
    {
    } // ctor

    /**
     * Arguments are assigned in the same order as the fields are declared, with no checks; a null
     * schOption or null string is stored as given.
     */
    public RepPushSchedule(
    String _dbLink,
    PushScheduleOption _schOption,
    String _startDate,
    String _interval,
    int _delaySeconds,
    int _parallelism,
    boolean _bStopOnError,
    boolean _bScheduleEnabled,
    String _jobNo,
    String _jobOwner,
    boolean _bExecuteAsUser,
    int _batchSize)
    {
        dbLink = _dbLink;
        schOption = _schOption;
        startDate = _startDate;
        interval = _interval;
        delaySeconds = _delaySeconds;
        parallelism = _parallelism;
        bStopOnError = _bStopOnError;
        bScheduleEnabled = _bScheduleEnabled;
        jobNo = _jobNo;
        jobOwner = _jobOwner;
        bExecuteAsUser = _bExecuteAsUser;
        batchSize = _batchSize;
    } // ctor
} // class RepPushSchedule

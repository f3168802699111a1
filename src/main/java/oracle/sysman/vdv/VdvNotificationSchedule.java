package oracle.sysman.vdv;

/**
 * The CORBA object type of the notification schedule of an administrator.
 */
public interface VdvNotificationSchedule extends oracle.sysman.vdv.VdvNotificationScheduleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VdvNotificationSchedule

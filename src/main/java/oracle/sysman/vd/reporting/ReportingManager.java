package oracle.sysman.vd.reporting;

/**
 * The management server's reporting service: the reports web server configuration, target names
 * and images.
 */
public interface ReportingManager extends oracle.sysman.vd.reporting.ReportingManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ReportingManager

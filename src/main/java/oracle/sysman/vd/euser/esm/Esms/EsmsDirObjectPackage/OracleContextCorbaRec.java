/*
 * Holds the fields of the OracleContextCorbaRec IDL struct as public members: four strings and an
 * array of DNs, all null until set.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

final public class OracleContextCorbaRec implements org.omg.CORBA.portable.IDLEntity {
    public String              version      = null;
    public String              nicknameAttribute = null;
    public String              appGUIDAttribute = null;
    public String              passwordPolicy = null;
    /**
     * Marshalled through ArrayOfDNHelper by OracleContextCorbaRecHelper.
     */
    public String []           userSearchBases = null;

    public OracleContextCorbaRec () {
    } // ctor

    public OracleContextCorbaRec ( // Constructor
            String              version ,
            String              nicknameAttribute ,
            String              appGUIDAttribute ,
            String              passwordPolicy ,
            String []           userSearchBases ) {
        this.version = version ;
        this.nicknameAttribute = nicknameAttribute ;
        this.appGUIDAttribute = appGUIDAttribute ;
        this.passwordPolicy = passwordPolicy ;
        // The array reference is stored as given, not copied, so later changes by the caller show
        // through.
        this.userSearchBases = userSearchBases ;
    } // ctor
}

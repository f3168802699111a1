/*
 * Holds the inputs for one plan request: SQL text, plan table name, database version, connection
 * credentials and a display format number. Constructors or setters fill the fields and getters
 * read them back, with no validation.
 */
package oracle.sysman.vto.vtoq;

public class VtoqInput
{
    private String m_sSQL;
    private String m_sPlanTable;
    private String m_sDBVersion;
    private VtoqCredentials m_credentials;
	private int m_planDisplayFormat;
    
    /**
     * Leaves every reference field null and the display format 0 until setters run.
     */
    public VtoqInput()
    {}
    
    public VtoqInput(String sSQL,String sPlanTable,String sDBVersion, 
    				 VtoqCredentials credentials, int planDisplayFormat)
    {
        m_sSQL=sSQL;
        m_sPlanTable=sPlanTable;
        m_sDBVersion=sDBVersion;
        m_credentials=credentials;
        m_planDisplayFormat = planDisplayFormat;
    }
    
    /**
     * Uses "PLAN_TABLE" as the plan table name and builds the credentials from the three strings.
     * The display format is not assigned, so it keeps Java's default of 0.
     */
    public VtoqInput(String sSQL,String sDBVersion, String sUser, 
    				 String sPassword, String sConnect)
    {
    	m_sSQL=sSQL;
        m_sPlanTable="PLAN_TABLE";
        m_sDBVersion=sDBVersion;
        m_credentials=new VtoqCredentials(sUser,sPassword,sConnect);
    }
    
    
    /**
     * The display format is not assigned here, so it stays 0 unless SetPlanDisplayFormat is
     * called.
     */
    public VtoqInput(String sSQL,String sPlanTable,String sDBVersion,
    				 VtoqCredentials credentials)
    {
        m_sSQL=sSQL;
        m_sPlanTable=sPlanTable;
        m_sDBVersion=sDBVersion;
        m_credentials=credentials;
    }

    /**
     * Builds the credentials from the three strings; the display format stays 0.
     */
    public VtoqInput(String sSQL,String sPlanTable,String sDBVersion,
    				 String sUser,String sPassword, String sConnect)
    {
        m_sSQL=sSQL;
        m_sPlanTable=sPlanTable;
        m_sDBVersion=sDBVersion;
        m_credentials=new VtoqCredentials(sUser,sPassword,sConnect);
    }

    public void setCredentials(VtoqCredentials credentials)
    {
        m_credentials=credentials;
    }

    public void SetPlanTable(String sPlanTable)
    {
        m_sPlanTable=sPlanTable;
    }

    public void SetSQL(String sSQL)
    {
        m_sSQL=sSQL;
    }

    public void SetPlanDisplayFormat(int planDisplayFormat)
    {
        m_planDisplayFormat = planDisplayFormat;
    }

    public String GetDBVersion()
    {
        return m_sDBVersion;
    }
    
     public int GetPlanDisplayFormat()
    {
        return m_planDisplayFormat;
    }

    public String GetSQL()
    {
        return m_sSQL;
    }
    public String GetPlanTable()
    {
        return m_sPlanTable;
    }
    public VtoqCredentials GetCredentials()
    {
        return m_credentials;
    }  
}

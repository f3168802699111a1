package oracle.sysman.vtd;

/**
 *  Helper class for initialization requests; only the number of credentials set is counted
 */
public class VtdInitializeReq 
{
     protected int m_count;
     protected int m_expcount;
	
     public void setClientId(Integer id) { }
     public void setModuleId(String id) { }
     public void setHostName(String host) { }
     public void setServiceName(String service) { }
     /**
      * Resets the running count and keeps the announced total in m_expcount. A null count throws
      * NullPointerException when unboxed.
      */
     public void setCredentialCount(Integer count) { m_count = 0; m_expcount = count; }
     /**
      * Only the number of calls is kept; the credential text itself is discarded.
      */
     public void setCredential(String cred) { m_count++; }
     public void setTNSAddress(String tns) { }
     public void setUserData(String data) { }
     
     
     
}

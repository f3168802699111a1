package oracle.sysman.vtd;

/** 
  * Holds a VtdSvrInterface connection so it can be handed
  * from one part of the code to another.
  */
class VtdConnectionWaiter
{
  /** The held connection */
	VtdSvrInterface conn;
	
  /** 
    * Stores the given connection.
    */
	void setConnection (VtdSvrInterface conn)
  { 
		// Overwrites any earlier connection; getConnection returns null until this is first
		// called.
		this.conn = conn; 
	}

  /** 
    * Returns the stored connection.
    */
	VtdSvrInterface getConnection () 
  { 
		return conn; 
	}

}

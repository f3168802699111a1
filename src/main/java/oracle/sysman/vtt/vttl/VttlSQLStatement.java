package oracle.sysman.vtt.vttl;

public class VttlSQLStatement
{
	private String m_sql;

	public VttlSQLStatement( String sql )
	{
		m_sql = sql;
	}

	public VttlSQLStatement( String sql, VttlParamList params )
	{
		m_sql = sql;
		doSubs( params );
	}
	
	/**
	 * Replaces each "%s" in order with the next parameter and stores the result back into m_sql.
	 * Tokens beyond the parameter count become empty. For "select %s from %s" with params ["a"],
	 * the result is "select a from ". Null params leave the text unchanged.
	 */
	public String doSubs( VttlParamList params )
	{
		int tokenIdx = 0;
		int currIdx = 0;
		int stage = 0;
		String resultSQL = new String( m_sql );

		if ( params != null )	
		{
			String workSQL = new String("");

			tokenIdx = resultSQL.indexOf( "%s", currIdx );

			// Loop through the SQL string looking for the %s token, substituting in the next available
			// substitution parameter.
			while ( tokenIdx != -1 )
			{
				workSQL += resultSQL.substring( currIdx, tokenIdx );
				if ( stage < params.numParams() )
				{
					workSQL += params.elementAt( stage );
				}

				// Scanning resumes in the unsubstituted text, so a "%s" inside a parameter is not
				// replaced in this pass. A later doSubs call on the stored result would replace
				// it.
				currIdx = tokenIdx + 2;
				tokenIdx = resultSQL.indexOf( "%s", currIdx );
				stage++;
			}

			// Append the stuff after the last token, if there was one.
			resultSQL = workSQL + resultSQL.substring( currIdx );
		}	

		m_sql = resultSQL;

		return( resultSQL );
	}

	public String setSQLStatement( String sql, VttlParamList params )
	{
		// Start with a clean SQL statement.
		m_sql = sql;
		doSubs( params );

		return( m_sql );
	}

	public void setSQLStatement( String sql )
	{
		m_sql = sql;
	}

	public String getSQLStatement()
	{
		return m_sql;
	}

	public String clearSQLStatement()
	{
		m_sql = "";	
		return m_sql;
	}

}

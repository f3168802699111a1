/*
 * Maps report type keys to arrays of target type names in a static table, built on the first
 * lookup, and answers in both directions: the target types listed for one report type, and every
 * report type whose list holds a given target type.
 */
package oracle.sysman.vt.reporting;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ReportTypes
{

	private static Hashtable m_reportTypesHash = null;
	private static ReportTypes m_repTypes = null;

	/**
	 * 
	 * Fills the table of report types and their target types
	 *
	 */
	private ReportTypes()
	{

		m_reportTypesHash = new Hashtable(2);
		
		m_reportTypesHash.put("oracle_sysman_report_database".toLowerCase(), 
								new String[] {"oracle_sysman_database"} );
		
		m_reportTypesHash.put("oracle_sysman_report_enterprise".toLowerCase(), 
						new String[] {""} );

		m_reportTypesHash.put("oracle_sysman_report_slr_rt", 
				new String[] {"oracle_sysman_database", "oracle_sysman_node", "oracle_sysman_webserver"} );

		m_reportTypesHash.put("oracle_sysman_report_slr_avail", 
				new String[] {"oracle_sysman_database", "oracle_sysman_cmanager", 
							  "oracle_sysman_listener", "oracle_sysman_node", "oracle_sysman_webserver", "oracle_sysman_sap" } );
		
	}

	public static String[] getTargetTypes(String reportType)
	{
		if (m_repTypes == null)
		{
			m_repTypes = new ReportTypes();
		}
		// The argument is lowercased before lookup, so any casing matches the lowercase keys; an
		// unknown key gives null, and a null argument throws NullPointerException.
		return (String[])m_reportTypesHash.get(reportType.toLowerCase());
		
	}

	public static String[] getReportTypes(String targetType)
	{
		if (m_repTypes == null)
		{
			m_repTypes = new ReportTypes();
		}
		String[] reportTypes = null;
		Vector vec = new Vector(1, 1);
		int index = 0;
		// Each key is looked up again and its targets compared ignoring case, so a report type
		// whose array named the target twice would be added twice.
		for(Enumeration e=m_reportTypesHash.keys(); e.hasMoreElements();)
		{
			String rType = (String)e.nextElement();
			VxxtTRACE.out("ReportType[" + index++ + "] = " + rType);
			String targetTypes[] = getTargetTypes(rType);
			if ( targetTypes != null  )
			{
				for ( int i = 0; i < targetTypes.length; i++)
				{
					VxxtTRACE.out("Targettype[" + i + "] = " + targetTypes[i] + "  for m_reportType : " + rType);
					if ( targetTypes[i].equalsIgnoreCase(targetType) )
					{
						vec.addElement(rType);
					}
				}
			}
		}
		
		try
		{
			// The matches are copied into an array sized to the vector, which is empty when no
			// report type lists the target.
			reportTypes = new String[vec.size()];
			int count = 0;
			for(Enumeration e=vec.elements(); e.hasMoreElements(); )
			{
				reportTypes[count++] = (String)e.nextElement();
			}

		}
		catch (Exception e) 
		{
			return null;
		}
		return reportTypes;
		
	}

}

package oracle.sysman.vtm;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class parses the overlay definition and provides access to it.
 * The format of the overlay parameters:
 *    OVERLAY_DEFAULT - default group
 *    OVERLAY# - series of chart indexes, such as, 1,3,5
 *    OVERLAY_LABEL# - label for tab
 *
 */
public class VtmOverlayParam
{
	private int m_count = 0;
	private Vector m_overlays = null;
	private int      m_defaultNum = 0;

	/**
	 * This is an inner class, so each instance needs an enclosing VtmOverlayParam.
	 */
	public class OneOverlay
	{
		private int m_chartIndices[]=null;
		private String m_label=null;

		public OneOverlay(int i, String overlaysList, Properties props)
		{
			// process the parameter values
			StringTokenizer st = new StringTokenizer(overlaysList,",");
			int count = st.countTokens();

			// The array is sized by the token count, and empty tokens are skipped. A token that
			// fails to parse keeps 0 after the error box, so "1,x,5" gives {1,0,5}.
			m_chartIndices = new int[count];

			for (int j = 0; j < count; j++)
			{
				String tok = null;
				try
				{
					tok = st.nextToken();
					tok = tok.trim();
					m_chartIndices[ j ] = Integer.parseInt(tok);
				}
				catch(NumberFormatException e)
				{
					Object[] args = new Object[2];
					args[0] = (tok == null) ? "" : tok;
					args[1] = new Integer(j);

					VtdUtil.displayErrorBox(VtmMessage.formatMessage("3010",args));
				}
			}

			String param = "OVERLAY_LABEL" + i;
			m_label = props.getProperty(param);
			// Without OVERLAY_LABEL<i>, the tab label is the overlay number, for example "2".
			if (m_label == null)     m_label = new String(Integer.toString(i));

		}
		public int[] getChartIndices(){return m_chartIndices;}
		public String getLabel(){return m_label;}
	}


	private VtmOverlayParam()
	{

		m_overlays = new Vector();
	}

	public static VtmOverlayParam parseOverlayParam(Properties props)
	{
		VtmOverlayParam param = null;
		int i=0;
		// Overlays are read from OVERLAY0 upward and stop at the first missing number. With
		// OVERLAY0 and OVERLAY2 only, OVERLAY2 is never read. If OVERLAY0 is missing, null is
		// returned.
		while (true)
		{

			// get the chart definition!
			String paramDef = "OVERLAY" + i;
			String tempDef = props.getProperty(paramDef);

			// exit if no more define charts!
			if (tempDef == null )
				break;

			// create overlay param object is necessary
			if (param == null)
				param = new VtmOverlayParam();

			// add overlay to the list
			param.addOverlay(i, tempDef, props);
			i++;
		}

		if ( i > 0)
		{
			try
			{
				// update the default overlay index
				String defaultDef = "OVERLAY_DEFAULT";
				// OVERLAY_DEFAULT is optional and defaults to "0". It is not range-checked, so
				// getDefaultOverlay throws for an index past the last overlay. If it fails to
				// parse, the index stays 0.
				String tempDef = props.getProperty(defaultDef, "0");
				param.m_defaultNum = Integer.parseInt(tempDef);
			}
			catch(NumberFormatException e)
			{
				VtdUtil.displayErrorBox(VtmMessage.formatMessage("3011",
								 new Object [] { props.getProperty("OVERLAY_DEFAULT") } ));
			}
		}

		return param;
	}

	private void addOverlay(int i, String overlayString, Properties props)
	{
		// m_count always equals the number of elements in m_overlays.
		m_count++;
		m_overlays.addElement( new OneOverlay(i, overlayString, props));
	}

	public int getOverlayCount() { return m_count; }

	public OneOverlay getOverlay(int i)
	{
		return (OneOverlay) m_overlays.elementAt(i);
	}

	public OneOverlay getDefaultOverlay()
	{
		return (OneOverlay) m_overlays.elementAt(m_defaultNum);
	}

	public int getDefaultOverlayIndex()
	{
		return m_defaultNum;
	}
}

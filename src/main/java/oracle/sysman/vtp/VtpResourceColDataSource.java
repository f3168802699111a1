/*
 * Supplies the header cells of a resource column: until setClass provides a class, every column
 * shows a "no resource" message; afterwards column 0 gets the header image, column 1 the class
 * label and any other column a fixed description. setClass sends no notification itself;
 * invalidateHeader tells registered listeners to refresh.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;

class VtpResourceColDataSource implements OneDDataSource {
	// Class attributes
	private VtdClass m_class = null;
	/**
	 * Per instance, so each instance reports the count it was constructed with.
	 */
	private int m_count;
	private int m_aggIdx;
	private static final String DESCRIPTION = VtpStr.getMessage("6169");
	private static final String UNKNOWN = VtpStr.getMessage("6170");
	private ListenerManager _manager;


	// Constructor
	public VtpResourceColDataSource(int cnt, int aggIdx){
		super();
		m_count = cnt;
		m_aggIdx = aggIdx;
	}

	// Public Methods
	public Object getData(int column){

		// If no resource, return a message
		if ( m_class == null )
			return new String( VtpStr.getMessage("6168") );

		Object ret = null;

		if ( column == 0 )
			ret = VtdFlagTable.COL_HEADER_IMAGE;
		else if ( column == 1 )
			ret = new String(resLabel());
		else
			ret = DESCRIPTION;

		return ret;
	}

	public void setData(int column, Object arg1){
		// Empty
	}

	public int getItemCount()	{
		return m_count;
	}

	public void addDataSourceListener(OneDDataSourceListener listener) {
		// The listener manager is created only on the first registration, so removal and
		// invalidation must allow it to be null.
		if (_manager == null)
			_manager = new ListenerManager();
		_manager.addListener(listener);
	}

	public void removeDataSourceListener(OneDDataSourceListener listener) {
		if (_manager != null)
			_manager.removeListener(listener);
	}


	public void invalidateHeader() {
		if (_manager == null) {
			return;
		}
		Enumeration it = _manager.getListeners();
		if (it == null) {
			return;
		}

		// One event object is built and passed to every listener in turn.
		OneDDataSourceEvent ev = new OneDDataSourceEvent(this,2003,0,1);

		while (it.hasMoreElements()) {
			((OneDDataSourceListener) it.nextElement()).invalidateItems(ev);
		}
	}


	public void setClass(VtdClass dClass){
		m_class = dClass;
	}

	private String resLabel(){
		// A missing class or a null label both fall back to the localized unknown text.
		if ( (m_class == null) || (m_class.getLabel() == null) )
			return UNKNOWN;
		else
			return m_class.getLabel();
	}
}

/*
 * One discovered cluster node in the discovery wizard. It pairs an alias with discovery results, a
 * pending action and a list of manual service configurations that is built on demand. A rename is
 * staged with setNewName, which marks action 6, and takes effect only when updateName runs.
 * Configurations are built by initConfigs, edited through getConfig and removeConfig, checked by
 * isValid and written back by setConfiguration through the shared configurer. The configurer
 * reports back through added or updated, which reset the deletion list and mark the node
 * configured.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcdNode implements VtcdServiceUpdateListener {
	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");

	private String m_name = null;
	/**
	 * The action is built around this object's status object, so the two share one status.
	 */
	private VtcdDiscoveryInfo m_info = null;
	private String m_newName = null;
	private VtcdAction m_action = null;
	private int m_actionSpec = 0;
	/**
	 * Null until initConfigs runs; areConfigsInitialized and setConfiguration depend on that null.
	 */
	private Vector m_config = null;
	/**
	 * Existing configurations the user removed, kept so setConfiguration can delete them through
	 * the configurer.
	 */
	private Vector m_configDel = null;
	private boolean m_wasConfigured = false;

	private VtcdConfigurer m_configurer = null;

	public VtcdNode(String name, VtcdStatusListener listener,
			VtcdConfigurer configurer) {
		m_name = name;
		m_info = new VtcdDiscoveryInfo();
		m_action = new VtcdAction(m_info.getStatus());
		m_action.setListener(listener);

		m_configurer = configurer;
	}

	public String getAlias() {
		return m_name;
	}

	/**
	 * Prefers the canonical name from discovery and falls back to the alias until discovery
	 * supplies one.
	 */
	public String getName() {
		String result = getCanonicalName();
		if (result == null) {
			result = getAlias();
		}

		return result;
	}

	public String getStatusString() {
		return m_info.getStatusString();
	}

	public int getStatus() {
		return m_info.getStatus().getStatus();
	}

	public void setStatus(int status) {
		m_info.setStatus(status);
	}

	public void setDiscoveryInfo(VtcdDiscoveryInfo info) {
		m_info.setInfo(info);
	}

	/**
	 * 4 is the value VtcdStatus names SKIPPED.
	 */
	public void skip() {
		m_info.setStatus(4);
	}

	public void updateStatus(boolean restarting) {
		m_action.updateBuddyStatus(restarting);
	}

	public String getError() {
		return m_info.getError();
	}

	/**
	 * An empty new name never counts as set, so this is true only when getName itself is empty;
	 * e.g. after setNewName(""), getNewName still returns getName().
	 */
	public boolean isBlank() {
		return getNewName().equals("");
	}

	public boolean isNewNameSet() {
		return (m_newName != null) && (m_newName.length() > 0);
	}

	public String getNewName() {
		return !isNewNameSet() ? getName() : m_newName;
	}

	/**
	 * The name must be stored before setAction, because setAction with any value but 6 clears it.
	 */
	public void setNewName(String newName) {
		m_newName = newName;
		setAction(6);
	}

	/**
	 * Applies a staged rename only while action 6 is still pending. The node then starts over as
	 * pending with no discovery data or configurations, so they are read again under the new name.
	 * The staged name is dropped either way.
	 */
	public void updateName() {
		if (isNewNameSet() && (getAction() == 6)) {
			m_name = getNewName();
			setAction(0);
			setStatus(0);

			m_info.clear();
			m_config = null;
			m_configDel = null;
		}

		m_newName = null;
	}

	public int getAction() {
		return m_action.getAction();
	}

	/**
	 * Choosing any action other than rename (6) discards a staged new name.
	 */
	public void setAction(int action) {
		if (action != 6) {
			m_newName = null;
		}

		m_action.setAction(action);
	}

	public int getSpecifyAction() {
		return m_actionSpec;
	}

	public void setSpecifyAction(int action) {
		m_actionSpec = action;
	}

	public boolean isRefresh() {
		return m_info.isRefresh();
	}

	private boolean isUnknown() {
		return m_info.isUnknown();
	}

	private boolean hasAgent() {
		return m_info.hasAgent();
	}

	public boolean isManual() {
		return m_info.isManual();
	}

	public void setManual(boolean manual) {
		m_info.setManual(manual);
	}

	private boolean isSkipped() {
		return m_info.isSkipped();
	}

	public String getCanonicalName() {
		return m_info.getCanonicalName();
	}

	/**
	 * A skipped node that is already manual may always be edited. Otherwise editing needs a node
	 * that is not refreshing, not being renamed, known, without an agent and not skipped.
	 */
	public boolean isManualConfigAllowed() {
		if ((isSkipped()) && (isManual())) {
			return true;
		}
		return (!isRefresh()) && (!isNewNameSet()) && (!isUnknown())
				&& (!hasAgent()) && (!isSkipped());
	}

	/**
	 * Only manual or skipped nodes have saved services to read; each one is tied to this node and
	 * appended to configs. A fresh deletion list is made only when something was read.
	 */
	private boolean readConfig(Vector configs) throws VtcdConfigException {
		if ((isManual()) || (isSkipped())) {
			VtcdManualConfigData data[] = m_configurer
					.getServices(getName());

			if (data != null) {
				for (int index = 0; index < data.length; index++) {
					data[index].setOwner(this);
					configs.addElement(data[index]);
				}
			}
			boolean result = !configs.isEmpty();

			if (result) {
				m_configDel = new Vector();
			}

			return result;
		}
		return false;
	}

	/**
	 * Sorts edited, valid entries into updates of existing services and newly entered ones;
	 * unmodified or invalid entries are left out.
	 */
	private void getConfigVectors(Vector configsUpdate, Vector configsNew) {
		for (int index = 0; index < getNumConfigs(); index++) {
			VtcdManualConfigData config = getConfig(index);

			if ((config.isModified()) && (config.isValid())) {
				if (!config.isNew()) {
					configsUpdate.addElement(config);
				} else {
					configsNew.addElement(config);
				}
			}
		}
	}

	public void added() {
		setManual(true);
		m_configDel = new Vector();
		m_wasConfigured = true;
	}

	public void updated() {
		m_configDel = new Vector();
		m_wasConfigured = true;
	}

	/**
	 * Nothing is saved if the configurations were never built. A node that is not yet manual is
	 * registered as a whole with its new entries, and updates and deletions are not sent. A manual
	 * node gets adds, then updates, then removals.
	 */
	public void setConfiguration() throws VtcdConfigException {
		if (areConfigsInitialized()) {
			Vector configsUpdate = new Vector();
			Vector configsNew = new Vector();
			getConfigVectors(configsUpdate, configsNew);

			if (!isManual()) {
				if (configsNew.size() > 0) {
					m_configurer.addNode(this, configsNew);
				}
			} else {
				if (configsNew.size() > 0) {
					m_configurer.addServices(getName(), configsNew);
				}

				if (configsUpdate.size() > 0) {
					m_configurer
							.updateServices(getName(), configsUpdate);
				}

				if ((m_configDel != null) && (m_configDel.size() > 0)) {
					m_configurer.removeServices(getName(), m_configDel);
				}
			}
		}
	}

	private boolean areConfigsInitialized() {
		return m_config != null;
	}

	/**
	 * Builds the list only once. When nothing could be read, it seeds one default entry
	 * (constructed with true), so there is always a row to edit.
	 */
	public void initConfigs() throws VtcdConfigException {
		if (!areConfigsInitialized()) {
			Vector configs = new Vector();
			if (!readConfig(configs)) {
				VtcdManualConfigData config = new VtcdManualConfigData(
						true);
				config.setOwner(this);
				configs.addElement(config);
			}
			m_config = configs;
		}
	}

	/**
	 * Turns a read failure into false for isValid.
	 */
	private boolean safeInitConfigs() {
		try {
			initConfigs();
		} catch (VtcdConfigException exc) {
			return false;
		}
		return true;
	}

	public Vector getConfigs() {
		return m_config;
	}

	public int getNumConfigs() {
		return getConfigs().size();
	}

	/**
	 * Entries that already exist in the configurer are queued for deletion, while new ones are
	 * simply dropped. Needs initConfigs to have run.
	 */
	public void removeConfig(int index) {
		VtcdManualConfigData config = getConfig(index);

		if (!config.isNew()) {
			m_configDel.addElement(config);
		}
		getConfigs().removeElementAt(index);
	}

	public VtcdManualConfigData getConfig(int index) {
		return getConfig(index, false);
	}

	/**
	 * With emptyNew, pads the list with blank entries (constructed with false) until index exists;
	 * e.g. with one entry, getConfig(3, true) appends three and returns the last. Without
	 * emptyNew, an index past the end gives null.
	 */
	public VtcdManualConfigData getConfig(int index, boolean emptyNew) {
		if (emptyNew) {
			while (getConfigs().size() <= index) {
				VtcdManualConfigData config = new VtcdManualConfigData(
						false);
				config.setOwner(this);
				getConfigs().addElement(config);
			}
		}
		return index >= getConfigs().size() ? null
				: (VtcdManualConfigData) getConfigs().elementAt(index);
	}

	/**
	 * An uninitialized manual node passes without reading anything. An invalid, non-blank entry is
	 * bad unless it is a default, and an invalid non-blank default fails only when a valid entry
	 * is also present. E.g. one valid entry plus a half-filled default throws partial config. A
	 * half-filled default alone passes that check, but a non-manual node then throws no-config
	 * because nothing is valid.
	 */
	public boolean isValid() throws VtcdPartialConfigException,
			VtcdNoConfigException, VtcdDuplicateConfigException {
		if (!areConfigsInitialized()) {
			if (isManual()) {
				return true;
			}
			if (!safeInitConfigs()) {
				throw new VtcdNoConfigException(getName());
			}
		}
		boolean configsBad = false;
		boolean blankConfig = false;
		boolean validConfig = false;

		int numConfigs = getNumConfigs();
		for (int index = 0; index < numConfigs; index++) {
			VtcdManualConfigData config = getConfig(index);

			if (config.isValid()) {
				validConfig = true;
			} else if (!config.isBlank()) {
				if (config.isDefault()) {
					blankConfig = true;
				} else {
					configsBad = true;
				}
			}
		}

		if ((configsBad) || ((blankConfig) && (validConfig))) {
			throw new VtcdPartialConfigException(getName());
		}
		if ((!validConfig) && (!isManual())) {
			throw new VtcdNoConfigException(getName());
		}
		checkDuplicateConfigs();

		return true;
	}

	public boolean wasConfigured() {
		return m_wasConfigured;
	}

	/**
	 * Compares every pair of entries on database name and SID, ignoring case. Keying the tables by
	 * upper case lists each duplicated value once, so "orcl" and "ORCL" count as one duplicate.
	 * The message starts with key 1200 and adds a part for each kind of duplicate found.
	 */
	private void checkDuplicateConfigs() throws VtcdDuplicateConfigException {
		int numConfigs = getNumConfigs();

		Hashtable plugs = new Hashtable();
		Hashtable sids = new Hashtable();

		for (int index = 0; index < numConfigs; index++) {
			VtcdManualConfigData config = getConfig(index);

			String DBName = config.getDBName();
			String sid = config.getSID();

			for (int index2 = index + 1; index2 < numConfigs; index2++) {
				VtcdManualConfigData config2 = getConfig(index2);

				if (DBName.equalsIgnoreCase(config2.getDBName())) {
					plugs.put(DBName.toUpperCase(), DBName);
				}

				if (sid.equalsIgnoreCase(config2.getSID())) {
					sids.put(sid.toUpperCase(), sid);
				}
			}
		}

		String plugStr = hashToString(plugs);
		String sidStr = hashToString(sids);

		if ((plugStr != null) || (sidStr != null)) {
			String message = m_msgBundle.getMessage("1200", true);

			if (plugStr != null) {
				message = message
						+ m_msgBundle.getMessage("1201", false,
								new Object[] { plugStr });
			}

			if (sidStr != null) {
				message = message
						+ m_msgBundle.getMessage("1202", false,
								new Object[] { sidStr });
			}

			throw new VtcdDuplicateConfigException(message);
		}
	}

	/**
	 * Returns null for an empty table; otherwise it joins the values with ", " in the table's
	 * enumeration order, which need not be insertion order.
	 */
	private String hashToString(Hashtable table) {
		String result = null;

		Enumeration e = table.elements();
		while (e.hasMoreElements()) {
			if (result == null) {
				result = e.nextElement().toString();
			} else {
				result = result + ", " + e.nextElement().toString();
			}
		}

		return result;
	}

	/**
	 * Shows the staged new name when there is one, otherwise the current name.
	 */
	public String toString() {
		return super.toString() + " [" + getNewName() + "]";
	}
}

/*
 * Declares the properties a policy object exposes through its server interface: name, column and
 * its hiding, enabled status, options string, audit flags, per-action audit codes, and the
 * connection used.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public interface LbacPolicyObjectOperations extends ServerObjectOperations {

	public String getPolicyName();

	public void setPolicyName(String policy);

	public String getColumnName();

	public void setColumnName(String columnName);

	public boolean isColumnHidden();

	public void hideColumn(boolean hideColumn);

	public boolean isPolicyEnabled();

	public void setPolicyStatus(boolean isEnabled);

	public String getOptions();

	public void setOptions(String options);

	public boolean isAuditEnabled();

	public boolean isAuditLabelEnabled();

	public void setAuditLabelStatus(boolean isAuditLabelEnabled);

	/**
	 * In LbacPolicyObjectImpl the option is one of "apy", "rem", "set_" or "prv"; other keys
	 * return null.
	 */
	public String getAuditOptions(String option);

	public void setAuditOptions(String option, String value);

	public void setConnection(String connection);

}

/*
 * Wraps a VboStandbyContext holding an object id and name, a parent id and name, and the object it
 * was built from. One constructor fills it from a StandbyInfo and its parent. Another fills it
 * from an enum entry under a StandbyInfo and also records three site flags. The no-argument form
 * leaves the context empty, and the flags stay false unless the parent info is a SiteInfo.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;

public class StandbyContext
{
	private VboStandbyContext ctx;
	private Object stbyObj;

	// defaults, set only by the constructor taking enum info
	private boolean parentEnabled = false;
	private boolean standbyDB = false;
	private boolean isPhysical = false;

	public StandbyContext(StandbyInfo info)
	{
		ctx = new VboStandbyContext();

		ctx.objectID = info.getObjectID();
		ctx.objectName = info.getName();
		// With no parent, the parent id and name in the context are left unset.
		StandbyInfo parent = info.getParent();
		if (parent != null)
		{
			ctx.parentID = parent.getObjectID();
			ctx.parentName = parent.getName();
		}

		// Here the stored object is the StandbyInfo; the enum constructor stores the VboEnumInfo
		// instead, so callers of getStandbyInfo must check the type.
		stbyObj = info;
	}

	public StandbyContext(StandbyInfo info, VboEnumInfo enuminfo)
	{
		ctx = new VboStandbyContext();

		ctx.objectID = enuminfo.id;
		ctx.objectName = enuminfo.name;
		ctx.parentID = info.getObjectID();
		ctx.parentName = info.getName();

		stbyObj = enuminfo;

		// Each flag is copied only when info is a SiteInfo; for any other info all three keep
		// their false defaults.
		if (info instanceof SiteInfo)
			parentEnabled = ((SiteInfo)info).isEnabled();

		if (info instanceof SiteInfo)
			standbyDB = (((SiteInfo)info).isPhysicalStandby() || ((SiteInfo)info).isLogicalStandby());

		if (info instanceof SiteInfo)
			isPhysical = (((SiteInfo)info).isPhysicalWhenStandby());
	}

	public StandbyContext()
	{
		// Leaves stbyObj null, so getStandbyInfo returns null for this form.
		ctx = new VboStandbyContext();
	}

	public VboStandbyContext getContext()
	{
		return ctx;
	}

	public Object getStandbyInfo()
	{
		return stbyObj;
	}

	public boolean isParentEnabled()
	{
		return parentEnabled;
	}

	public boolean isStandbyDB()
	{
		return standbyDB;
	}

	public boolean isPhysical()
	{
		return isPhysical;
	}

}

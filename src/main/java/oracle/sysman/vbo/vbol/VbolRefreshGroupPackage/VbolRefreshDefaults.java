/*
 * Data record of eleven public fields, seven strings and four booleans, that
 * VbolRefreshDefaultsHelper marshals one by one in declaration order.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

/**
 *	Generated from IDL definition of struct "VbolRefreshDefaults"
 */

public final class VbolRefreshDefaults
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Strings start null and booleans false until a constructor or caller sets them.
	 */
	public String nextDate = null;
	public String interval = null;
	public String rollbackSegment = null;
	public boolean pushDeferredRPC = false;
	public boolean refreshAfterErrors = false;
	public boolean implicitDestroy = false;
	public boolean lax = false;
	public String job = null;
	public String purgeOption = null;
	public String parallelism = null;
	public String heapSize = null;

	public VbolRefreshDefaults ()
	{
	}

	/**
	 * Parameters follow the same order as the fields and the wire layout, so swapping two
	 * same-typed arguments, such as interval and nextDate, compiles but stores the values in the
	 * wrong fields.
	 */
	public VbolRefreshDefaults (
		String nextDate,
		String interval,
		String rollbackSegment,
		boolean pushDeferredRPC,
		boolean refreshAfterErrors,
		boolean implicitDestroy,
		boolean lax,
		String job,
		String purgeOption,
		String parallelism,
		String heapSize
	)
	{
		this.nextDate = nextDate;
		this.interval = interval;
		this.rollbackSegment = rollbackSegment;
		this.pushDeferredRPC = pushDeferredRPC;
		this.refreshAfterErrors = refreshAfterErrors;
		this.implicitDestroy = implicitDestroy;
		this.lax = lax;
		this.job = job;
		this.purgeOption = purgeOption;
		this.parallelism = parallelism;
		this.heapSize = heapSize;
	}
}

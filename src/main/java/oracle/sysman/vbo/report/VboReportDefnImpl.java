/*
 * Loads, creates, updates and deletes one report definition, stored as a report row plus element
 * rows and info-source rows that all share a numeric report id. Loading runs initReport,
 * initElements and initInfoSources in that order, because the report query yields m_reportId,
 * which the other two bind. Writes run on a read-write transaction opened by startRWTxn and held
 * in m_transSession and m_RWTrans. Each write helper executes on that transaction,
 * commitTransaction ends it, a VboDataSourceUpdateException triggers rollbackQuietly, and
 * closeTransactionSession runs last. Updates rewrite the report row and replace the child rows by
 * delete-then-insert, binding the values the setters placed in m_current.
 */
package oracle.sysman.vbo.report;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboReportDefnImpl extends VboDBObjectImpl implements VboReportDefnOperations
{  
   
	/**
	 * Working attribute set: every setter, getter, loader and write statement here reads or
	 * changes this object, and setCurrent may replace it with another VboReportDefnAttributes.
	 */
	VboReportDefnAttributes m_current = new VboReportDefnAttributes();
	/**
	 * Second attribute set, exposed only through getOriginal and setOriginal; no statement in this
	 * class reads it directly.
	 */
	VboReportDefnAttributes m_original = new VboReportDefnAttributes();
	/**
	 * Database key of the report. initReport takes it from the first column of GetReport, and
	 * createReport takes it from GetReportId. Every element, info-source, update and remove
	 * statement binds it, so it must be set before those run.
	 */
	private int m_reportId;
	/**
	 * Kept only in memory: none of the load or write statements here read or store renderers.
	 */
	private String m_renderers[];
	/**
	 * Source of the random suffix that getDefaultPassword mixes into a generated password.
	 */
	private Random m_randomGen = new SecureRandom();

	public VboReportDefnImpl()
	{
	}
	
	public VboReportDefnImpl(boolean feature)
	{

	}

	public void initCreating(Locale locale, VdbAutoCommitSession helper)
			throws VboInitFailureException
	{
		super.initCreating(locale, helper);
	}

	/**
	 * Each call wraps this implementation in a new _tie_VboReportDefn, which getImplObject unwraps
	 * again.
	 */
	public VboObject getTieObject()
	{
		return new _tie_VboReportDefn(this);
	}

	/**
	 * Precondition: vboObject must be a _tie_VboReportDefn, as produced by getTieObject; any other
	 * type fails the cast with ClassCastException.
	 */
	protected VboObjectImpl getImplObject(VboObject vboObject)
	{
		return (VboObjectImpl)((_tie_VboReportDefn) vboObject)._delegate();
	}

	protected void initFromDataSource(int src) throws VboInitFailureException
	{
		// Order matters: initReport sets m_reportId, which initElements and initInfoSources bind
		// as their query key.
		initReport();
		initElements();
		initInfoSources();
	}
	
	/**
	 * method to initialize report from database.
	 */
	protected void initReport() throws VboInitFailureException
	{
		// Splits m_current.name into folder and reportName first, because the lookup binds
		// reportName rather than the full name; m_current.name must therefore be set before this
		// runs.
		parseName();
		VdbStatement getReport = null;
		try
		{
			getReport = createStatement(VboReportDefnSQLList.sqlList
					.getSQLItem("GetReport"));
			getReport.bindParameter(m_current.reportName);
			VxxtTRACE.out("initReport: with reportName: "
					+ m_current.reportName);
			VdbResultSet rset = executeQuery(getReport);
			// No matching row means the report does not exist, which is reported with code 1. SQL
			// and connection failures below use code 0.
			if (!rset.next())
				throw new VboInitFailureException(1, "", new String[0]);
			// Columns are read by position, one through fourteen. Folder is absent from this row
			// because parseName already derived it from the name.
			m_reportId = rset.getInt(1); // report id
			m_current.description = rset.getString(2);
			m_current.owner = rset.getString(3);
			m_current.category = rset.getString(4);
			m_current.subCategory = rset.getString(5);
			m_current.title = rset.getString(6);
			m_current.reportType = rset.getString(7);
			// Each Y/N flag column decodes the same way: null or exactly "N" gives false, and any
			// other value gives true. So "Y" is true, and so is a lowercase "n", because equals is
			// case-sensitive.
			String temp = rset.getString(8);
			if ((temp == null) || temp.equals("N"))
				m_current.isGeneric = false;

			else
				m_current.isGeneric = true;

			temp = rset.getString(9);
			if ((temp == null) || temp.equals("N"))
				m_current.isPublished = false;

			else
				m_current.isPublished = true;

			temp = rset.getString(10);
			if ((temp == null) || temp.equals("N"))
				m_current.isOnDemand = false;

			else
				m_current.isOnDemand = true;

			m_current.password = rset.getString(11);
			temp = rset.getString(12);
			if ((temp == null) || temp.equals("N"))
				m_current.isTimeOut = false;

			else
				m_current.isTimeOut = true;

			m_current.timeOutValue = rset.getInt(13);
			temp = rset.getString(14);
			if ((temp == null) || temp.equals("N"))
			{
				m_current.isEditable = false;

			} else
			{
				m_current.isEditable = true;
			}
			// The statement is also closed in finally, which covers the exception paths where this
			// line is skipped.
			getReport.close();
		} 
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out("VboReportDefnImpl.initReport failed");
			VxxtTRACE.out(vlce);
			throw new VboInitFailureException(0, vlce.toString(), new String[0]);
		} 
		catch (VdbSQLException vse)
		{
			VxxtTRACE.out("VboReportDefnImpl.initReport failed");
			VxxtTRACE.out(vse);
			throw new VboInitFailureException(0, vse.toString(), new String[0]);
		}
		finally
		{
			if (getReport != null)
			{
				try
				{
					getReport.close();
				} catch (Exception e)
				{
				}
			}
		}
	}
	
	/**
	 *  method to initialize report elements from database.
	 */
	protected void initElements() throws VboInitFailureException
	{
		VdbStatement getElements = null;
		try
		{
			Vector elems = new Vector();
			getElements = createStatement(VboReportDefnSQLList.sqlList
					.getSQLItem("GetElements"));
			getElements.bindParameter(m_reportId);
			VdbResultSet elementSet = executeQuery(getElements);
			while (elementSet.next())
				elems.addElement(new ReportElement(elementSet.getString(1),
						elementSet.getBytes(2)));
			getElements.close();
			// The vector is copied into a fresh array sized to the row count, so a report with no
			// elements gets a zero-length array rather than null.
			m_current.elements = new ReportElement[elems.size()];
			elems.copyInto(m_current.elements);
		} 
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out("VboReportDefnImpl.initElements failed");
			VxxtTRACE.out(vlce);
			throw new VboInitFailureException(0, vlce.toString(), new String[0]);
		} 
		catch (VdbSQLException vse)
		{
			VxxtTRACE.out("VboReportDefnImpl.initElements failed");
			VxxtTRACE.out(vse);
			throw new VboInitFailureException(0, vse.toString(), new String[0]);
		}
		finally
		{
			if (getElements != null)
			{
				try
				{
					getElements.close();
				} catch (Exception e)
				{
				}
			}
		}
	}
	
	/**
	 * method to initialize report info-sources from database.
	 */
	protected void initInfoSources() throws VboInitFailureException
	{
		VdbStatement getInfo = null;
		try
		{
			Vector infosrc = new Vector();
			getInfo = createStatement(VboReportDefnSQLList.sqlList
					.getSQLItem("GetInfoSources"));
			getInfo.bindParameter(m_reportId);
			VdbResultSet rset = executeQuery(getInfo);
			while (rset.next())
				infosrc.addElement(new VdnTarget(rset.getString(1), rset
						.getString(2)));
			getInfo.close();
			// Unlike initElements, an empty result leaves infoSources as it was and only sets
			// areInfoSourcesEmpty, so callers should test the flag rather than the array.
			if (infosrc.size() > 0)
			{
				m_current.areInfoSourcesEmpty = false;
				m_current.infoSources = new VdnTarget[infosrc.size()];
				infosrc.copyInto(m_current.infoSources);
			} else
			{
				m_current.areInfoSourcesEmpty = true;
			}
		} 
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out("VboReportDefnImpl.initInfoSources failed");
			VxxtTRACE.out(vlce);
			throw new VboInitFailureException(0, vlce.toString(), new String[0]);
		} 
		catch (VdbSQLException vse)
		{
			VxxtTRACE.out("VboReportDefnImpl.initInfoSources failed");
			VxxtTRACE.out(vse);
			throw new VboInitFailureException(0, vse.toString(), new String[0]);
		}
		finally
		{
			if (getInfo != null)
			{
				try
				{
					getInfo.close();
				} catch (Exception e)
				{
				}
			}
		}
	}
	
	/**
	 * method to validate data
	 */
	protected void validate() throws VboValidateException
	{
		// dummy implementation since, there are no attributes to validate
	}

	/**
	 * Remove report data from database.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		// All three deletes share one read-write transaction: either the report and all its child
		// rows go together, or, on a VboDataSourceUpdateException, the rollback keeps them all.
		try
		{
			startRWTxn();
			removeReport();
			removeElements();
			removeInfoSources();
			commitTransaction();
		} 
		catch (VboDataSourceUpdateException vdue)
		{
			rollbackQuietly();
			throw vdue;
		} 
		finally
		{
			// Runs on both success and failure, so the next write starts by obtaining a session
			// again.
			closeTransactionSession();
		}
	}

	/**
	 * method to add new or update existing report data in database  
	 */
	public void updateDataSource(boolean reval)
			throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		try
		{
			startRWTxn();
			// isCreating chooses between insert and update. The create path assigns a new
			// m_reportId, while the update path keeps the loaded one.
			if (isCreating())
				createNewReportDefn();
			else
				updateExistingReportDefn();
			commitTransaction();
		} 
		catch (VboDataSourceUpdateException vdue)
		{
			rollbackQuietly();
			throw vdue;
		} 
		finally
		{
			closeTransactionSession();
		}
	}

	private void createNewReportDefn() throws VboDataSourceUpdateException
	{
		createReport();
		createElements();
		createInfoSources();
	}

	private void updateExistingReportDefn() throws VboDataSourceUpdateException
	{
		VdbStatement uprepdef = null;
		try
		{
			// reportModified, elementsModified and infoSourcesModified each return true, so every
			// update rewrites the report row and replaces all element and info-source rows.
			if (reportModified())
			{
				uprepdef = m_transSession
						.createStatement(VboReportDefnSQLList.sqlList
								.getSQLItem("UpdateReport").getStatement());
				// Bind order must match the UpdateReport placeholders: fifteen attribute values
				// first, each boolean written as "Y" or "N", then m_reportId last as the row key.
				uprepdef.bindParameter(m_current.reportName);
				uprepdef.bindParameter(m_current.description);
				uprepdef.bindParameter(m_current.owner);
				uprepdef.bindParameter(m_current.folder);
				uprepdef.bindParameter(m_current.category);
				uprepdef.bindParameter(m_current.subCategory);
				uprepdef.bindParameter(m_current.title);
				uprepdef.bindParameter(m_current.reportType);
				if (m_current.isGeneric)
					uprepdef.bindParameter("Y");
				else
					uprepdef.bindParameter("N");
				if (m_current.isPublished)
					uprepdef.bindParameter("Y");
				else
					uprepdef.bindParameter("N");
				if (m_current.isOnDemand)
					uprepdef.bindParameter("Y");
				else
					uprepdef.bindParameter("N");
				// The stored password field is bound as is. A default made by getPassword is
				// written only if getPassword ran beforehand and stored it back into m_current.
				uprepdef.bindParameter(m_current.password);
				if (m_current.isTimeOut)
					uprepdef.bindParameter("Y");
				else
					uprepdef.bindParameter("N");
				uprepdef.bindParameter(m_current.timeOutValue);
				if (m_current.isEditable)
					uprepdef.bindParameter("Y");
				else
					uprepdef.bindParameter("N");
				uprepdef.bindParameter(m_reportId);
				m_RWTrans.executeDML(uprepdef);
				uprepdef.close();
			}
			if (elementsModified())
			{
				// Child rows are replaced, not compared: every row for m_reportId is deleted, then
				// the current array is inserted with fresh positions.
				removeElements();
				createElements();
			}
			if (infoSourcesModified())
			{
				removeInfoSources();
				createInfoSources();
			}
		} 
		catch (Exception ex)
		{
			VxxtTRACE.out("VboReportDefnImpl.updateExistingReportDefn failed");
			VxxtTRACE.out(ex);
			throw new VboDataSourceUpdateException(0, ex.toString(),
					new String[0]);
		}
		finally
		{
			closeStatement(uprepdef);
		}
	}
	
	/**
	 * method to create new report.
	 */
	private void createReport() throws VboDataSourceUpdateException
	{
		VdbStatement getId = null;
		VdbStatement crepdef = null;
		try
		{
			// The new id comes from the GetReportId query, run through createStatement and
			// executeQuery rather than m_transSession, before the insert.
			getId = createStatement(VboReportDefnSQLList.sqlList
					.getSQLItem("GetReportId"));
			VdbResultSet rset = executeQuery(getId);
			// If the query returns no row, the id stays -1 and the insert below still runs with
			// that value.
			m_reportId = -1;
			if (rset.next())
			{
				m_reportId = rset.getInt(1);
			}
			getId.close();
		} catch (Exception e)
		{
			VxxtTRACE.out("VboReportDefnImpl.createReport failed to get reportID");
			VxxtTRACE.out(e);
			throw new VboDataSourceUpdateException(0, e.toString(),
					new String[0]);
		}
		finally
		{
			closeStatement(getId);
		}
		try
		{
			crepdef = m_transSession
					.createStatement(VboReportDefnSQLList.sqlList.getSQLItem(
							"CreateReport").getStatement());
			// CreateReport takes m_reportId first, then the same fifteen values in the same order
			// as UpdateReport.
			crepdef.bindParameter(m_reportId);
			crepdef.bindParameter(m_current.reportName);
			crepdef.bindParameter(m_current.description);
			crepdef.bindParameter(m_current.owner);
			crepdef.bindParameter(m_current.folder);
			crepdef.bindParameter(m_current.category);
			crepdef.bindParameter(m_current.subCategory);
			crepdef.bindParameter(m_current.title);
			crepdef.bindParameter(m_current.reportType);
			if (m_current.isGeneric)
				crepdef.bindParameter("Y");
			else
				crepdef.bindParameter("N");
			if (m_current.isPublished)
				crepdef.bindParameter("Y");
			else
				crepdef.bindParameter("N");
			if (m_current.isOnDemand)
				crepdef.bindParameter("Y");
			else
				crepdef.bindParameter("N");
			crepdef.bindParameter(m_current.password);
			if (m_current.isTimeOut)
				crepdef.bindParameter("Y");
			else
				crepdef.bindParameter("N");
			crepdef.bindParameter(m_current.timeOutValue);
			if (m_current.isEditable)
				crepdef.bindParameter("Y");
			else
				crepdef.bindParameter("N");
			m_RWTrans.executeDML(crepdef);
			crepdef.close();
		} catch (Exception ex)
		{
			VxxtTRACE.out("VboReportDefnImpl.createReport failed");
			VxxtTRACE.out(ex);
			throw new VboDataSourceUpdateException(0, ex.toString(),
					new String[0]);
		}
		finally
		{
			closeStatement(crepdef);
		}
	}
   
	/**
	 * method to create report elements.
	 */
	private void createElements() throws VboDataSourceUpdateException
	{
		VdbStatement crepelem = null;
		try
		{
			ReportElement elements[] = m_current.elements;
			// A null array writes nothing. An empty array prepares the statement but executes it
			// zero times.
			if (elements == null)
				return;
			crepelem = m_transSession
					.createStatement(VboReportDefnSQLList.sqlList.getSQLItem(
							"CreateElements").getStatement());
			for (int b = 0, len = elements.length; b < len; b++)
			{
				crepelem.bindParameter(m_reportId);
				// The loop index is stored as the element position, so elements [A, B] are written
				// as positions 0 and 1, in array order.
				crepelem.bindParameter(b);
				crepelem.bindParameter(elements[b].descriptorClass);
				crepelem.bindParameter(elements[b].parameters);
				m_RWTrans.executeDML(crepelem);
				// Clearing the bindings lets the next pass bind again from the first placeholder.
				crepelem.clearParameters();
			}

			crepelem.close();
		} catch (Exception ex)
		{
			VxxtTRACE.out("VboReportDefnImpl.createElements failed");
			VxxtTRACE.out(ex);
			throw new VboDataSourceUpdateException(0, ex.toString(),
					new String[0]);
		}
		finally
		{
			closeStatement(crepelem);
		}
	}

	/**
	 * method to create report info-sources.
	 */
	private void createInfoSources() throws VboDataSourceUpdateException
	{
		try
		{
			VdnTarget infosrc[] = m_current.infoSources;
			// Same null rule as createElements. Each row stores the report id with the target's
			// name and type.
			if (infosrc == null)
				return;
			VdbStatement crepinfo = m_transSession
					.createStatement(VboReportDefnSQLList.sqlList.getSQLItem(
							"CreateInfoSources").getStatement());
			for (int b = 0, len = infosrc.length; b < len; b++)
			{
				crepinfo.bindParameter(m_reportId);
				crepinfo.bindParameter(infosrc[b].name);
				crepinfo.bindParameter(infosrc[b].type);
				m_RWTrans.executeDML(crepinfo);
				crepinfo.clearParameters();
			}

			crepinfo.close();
		} catch (Exception ex)
		{
			VxxtTRACE.out("VboReportDefnImpl: createInfoSources failed");
			VxxtTRACE.out(ex);
			throw new VboDataSourceUpdateException(0, ex.toString(),
					new String[0]);
		}
	}

	/**
	 * remove a report.
	 */
	private void removeReport() throws VboDataSourceUpdateException
	{
		try
		{
			// Deletes the report row for m_reportId, so the id from the last load or create
			// decides which row is removed.
			VdbStatement removeReport = m_transSession
					.createStatement(VboReportDefnSQLList.sqlList.getSQLItem(
							"RemoveReport").getStatement());
			removeReport.bindParameter(m_reportId);
			m_RWTrans.executeDML(removeReport);
			removeReport.close();
		} catch (Exception ex)
		{
			VxxtTRACE.out(ex);
			VxxtTRACE.out("VboReportDefnImpl.removeReport failed");
			throw new VboDataSourceUpdateException(0, ex.toString(),
					new String[0]);
		}
	}

	/**
	 * remove report elements.
	 */
	private void removeElements() throws VboDataSourceUpdateException
	{
		try
		{
			VdbStatement removeElements = m_transSession
					.createStatement(VboReportDefnSQLList.sqlList.getSQLItem(
							"RemoveElements").getStatement());
			removeElements.bindParameter(m_reportId);
			m_RWTrans.executeDML(removeElements);
			removeElements.close();
		} catch (Exception ex)
		{
			VxxtTRACE.out("VboReportDefnImpl.removeElements failed");
			VxxtTRACE.out(ex);
			throw new VboDataSourceUpdateException(0, ex.toString(),
					new String[0]);
		}
	}

	/**
	 * remove report info-sources.
	 */
	private void removeInfoSources() throws VboDataSourceUpdateException
	{
		try
		{
			VdbStatement removeInfo = m_transSession
					.createStatement(VboReportDefnSQLList.sqlList.getSQLItem(
							"RemoveInfoSources").getStatement());
			removeInfo.bindParameter(m_reportId);
			m_RWTrans.executeDML(removeInfo);
			removeInfo.close();
		} catch (Exception ex)
		{
			VxxtTRACE.out("VboReportDefnImpl.removeInfoSources failed");
			VxxtTRACE.out(ex);
			throw new VboDataSourceUpdateException(0, ex.toString(),
					new String[0]);
		}
	}

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}

	protected VboAttributesObject getOriginal()
	{
		return m_original;
	}

	/**
	 * The cast accepts only VboReportDefnAttributes instances; any other type throws
	 * ClassCastException.
	 */
	protected void setCurrent(VboAttributesObject attrsObj)
	{
		m_current = (VboReportDefnAttributes) attrsObj;
	}

	protected void setOriginal(VboAttributesObject attrsObj)
	{
		m_original = (VboReportDefnAttributes) attrsObj;
	}

	protected void setInitFlags(int f)
	{
		super.setInit(f);
	}

	protected void saveState()
	{
		super.saveState();
	}

	public void saveSelectiveState(int f)
	{
		super.saveSelectiveState(f);
	}

	protected void doSQL(short code)
	{
	}

	/**
	 * set the report-name attribute.
	 */
	public void setReportName(String name)
	{
		m_current.reportName = name;
	}

	/**
	 * get the reportName attribute.
	 */
	public String getReportName()
	{
		return m_current.reportName;
	}

	/**
	 * get the reportID attribute.
	 */
	public int getReportId()
	{
		return m_reportId;
	}

	/**
	 * set the owner attribute.
	 */
	public void setOwner(String owner)
	{
		m_current.owner = owner;
	}

	/**
	 * get the owner attribute.
	 */
	public String getOwner()
	{
		return m_current.owner;
	}

	/**
	 * set the title attribute.
	 */
	public void setTitle(String title)
	{
		m_current.title = title;
	}

	public String getTitle()
	{
		return m_current.title;
	}

	/**
	 * set the category attribute.
	 */
	public void setCategory(String category)
	{
		m_current.category = category;
	}

	public String getCategory()
	{
		return m_current.category;
	}

	public String getSubCategory()
	{
		return m_current.subCategory;
	}

	public void setSubCategory(String s)
	{
		m_current.subCategory = s;
	}

	public void setFolder(String folder)
	{
		m_current.folder = folder;
	}

	public String getFolder()
	{
		return m_current.folder;
	}

	public void setDescription(String des)
	{
		m_current.description = des;
	}

	public String getDescription()
	{
		return m_current.description;
	}
	
	public VdnTarget[] getInfoSources()
	{
		return m_current.infoSources;
	}

	public void setInfoSources(VdnTarget targets[])
	{
		m_current.infoSources = targets;
		// Only clears the empty flag. Passing null or a zero-length array leaves
		// areInfoSourcesEmpty as it was.
		if ((m_current.infoSources != null) && (m_current.infoSources.length > 0))
			m_current.areInfoSourcesEmpty = false;
   }

	public boolean getIsGeneric()
	{
		return m_current.isGeneric;
	}

	public void setIsGeneric(boolean isGeneric)
	{
		m_current.isGeneric = isGeneric;
	}


	public boolean getAreInfoSourcesEmpty()
	{
		return m_current.areInfoSourcesEmpty;
	}

	public void setAreInfoSourcesEmpty(boolean areEmpty)
	{
		m_current.areInfoSourcesEmpty = areEmpty;
		// Setting true also drops the array, so flag and array agree. Setting false leaves
		// infoSources unchanged.
		if (areEmpty)
			m_current.infoSources = null;
	}

	public void setReportType(String type)
	{
		m_current.reportType = type;
	}

	public String getReportType()
	{
		return m_current.reportType;
	}

	public void setElements(ReportElement elements[])
	{
		m_current.elements = elements;
	}

	public ReportElement[] getElements()
	{
		return m_current.elements;
	}

	public int getNumberOfElements()
	{
		// Reads length directly, so elements must first be loaded or set to a non-null array.
		return m_current.elements.length;
	}

	public void setRenderers(String renderers[])
	{
		m_renderers = renderers;
	}

	public String[] getRenderers()
	{
		return m_renderers;
	}

	public void setEditable(boolean editable)
	{
		m_current.isEditable = editable;
	}

	public boolean isEditable()
	{
		return m_current.isEditable;
	}

	public boolean isPublished()
	{
		return m_current.isPublished;
	}

	public void setPublished(boolean published)
	{
		m_current.isPublished = published;
	}

	public void setPassword(String password)
	{
		m_current.password = password;
	}

	public String getPassword()
	{
		// A null password or a single space is replaced by a generated one and stored back, so
		// repeated calls return the same value until setPassword changes it.
		if ((m_current.password == null) || m_current.password.equals(" "))
			m_current.password = getDefaultPassword();
		return m_current.password;
	}

	public void setTimeOut(boolean timeout)
	{
		m_current.isTimeOut = timeout;
	}

	public boolean isTimeOut()
	{
		return m_current.isTimeOut;
	}

	public void setTimeOutValue(int value)
	{
		m_current.timeOutValue = value;
	}

	public int getTimeOutValue()
	{
		return m_current.timeOutValue;
	}

	public void setOnDemand(boolean ondemand)
	{
		m_current.isOnDemand = ondemand;
	}

	public boolean isOnDemand()
	{
		return m_current.isOnDemand;
	}

	private String getDefaultPassword()
	{
		// Appends a random int to reportName and returns the decimal form of that string's
		// hashCode. For example, name "R" and random 7 hash the text "R7". The hash may be
		// negative, which gives a leading minus sign.
		StringBuffer sb = new StringBuffer(m_current.reportName);
		sb.append(m_randomGen.nextInt());
		return String.valueOf(sb.toString().hashCode());
	}
	
	/**
	 * method to parse report name and separate foldername
	 * from actual report name.
	 */
	private void parseName() throws VboInitFailureException
	{
		// Only the first "!" splits: "Sales!Q1" gives folder "Sales" and reportName "Q1", and
		// "a!b!c" gives folder "a" and reportName "b!c".
		int index = m_current.name.indexOf("!");
		if (index == -1)
		{
			m_current.reportName = m_current.name;
			// Without a separator the folder becomes a single space, which the create and update
			// statements then bind.
			m_current.folder = " ";
		} else
		{
			m_current.folder = m_current.name.substring(0, index);
			m_current.reportName = m_current.name.substring(index + 1);
		}
		VxxtTRACE.out("Report Name is " + m_current.reportName);
		VxxtTRACE.out("Folder Name is " + m_current.folder);
	}

	// methods to check if object is modified or not
	private boolean reportModified()
	{
		return true;
	}

	private boolean infoSourcesModified()
	{
		return true;
	}

	private boolean elementsModified()
	{
		return true;
	} 
	
	private void startRWTxn() throws VboDataSourceUpdateException
	{
		try
		{
			// Reuses a session that closeTransactionSession has not yet cleared. A new read-write
			// transaction starts on every call.
			if (m_transSession == null)
				m_transSession = getDBServer().getTransactionSession(false);
			m_RWTrans = m_transSession.startReadWriteTransaction();
		}
		catch (VdbTransactionException error)
		{
			VxxtTRACE.out("VboReportDefnImpl.startRWTxn failed : VdbTransactionException");
			VxxtTRACE.out(error);
			throw new VboDataSourceUpdateException(0, error.toString(),
					new String[0]);
		}
	}

	/**
	 * Rolls back only while a transaction is still pending: commitTransaction nulls m_RWTrans on
	 * success, which makes this a no-op. Rollback errors are swallowed, so the caller rethrows its
	 * original failure.
	 */
	private void rollbackQuietly()
	{
		if (m_RWTrans != null)
		{
			try
			{
				m_RWTrans.executeRollback();
			} 
			catch (VdbTransactionException exception)
			{
			} 
			catch (VdbSQLException sqlexception)
			{
			} 
			catch (VdbLostConnectionException vdblostconnectionexception)
			{
			}
		}
	}

	private void commitTransaction() throws VboDataSourceUpdateException
	{
		try
		{
			if (m_RWTrans != null)
				m_RWTrans.executeCommit();
			// Clearing the field marks the transaction finished, so rollbackQuietly leaves it
			// alone afterwards.
			m_RWTrans = null;
		} 
		catch (VdbTransactionException | VdbSQLException | VdbLostConnectionException e)
		{
			// m_RWTrans stays set, so the caller's rollbackQuietly rolls the transaction back.
			throw new VboDataSourceUpdateException(0, "", new String[0]);
		}
	}

	private void closeTransactionSession()
	{
		try
		{
			if (m_transSession != null)
				m_transSession.close();
			// If close throws, this assignment is skipped and the field keeps the old session,
			// which startRWTxn will then reuse.
			m_transSession = null;
		} 
		catch (VdbSQLException vdbsqlexception)
		{
		} 
		catch (VdbLostConnectionException vdblostconnectionexception)
		{
		}
	}
	
	/**
	 * Shared by all write helpers. startRWTxn sets both fields, and each helper builds statements
	 * on m_transSession and executes them through m_RWTrans. commitTransaction clears the
	 * transaction, and closeTransactionSession clears the session.
	 */
	private VdbTransactionSession    m_transSession  = null;
	private VdbReadWriteTransaction  m_RWTrans       = null;
}

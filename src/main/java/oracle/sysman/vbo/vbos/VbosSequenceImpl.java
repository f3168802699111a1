/*
 * Keeps an editable model of a database sequence. initializeGeneral loads its bounds, increment,
 * last value, cycle, order and cache size into current, the setters change current, and
 * saveSelectiveState with bit 1 copies current into original. doSQL turns the two sets into CREATE
 * or ALTER text: it sends every clause when creating or producing a definition, and otherwise only
 * the clauses whose current value differs from original. validate checks the numeric strings,
 * internalCompare and applyDiff record and replay differences between two attribute sets, and
 * removeFromDataSource drops the sequence.
 */
package oracle.sysman.vbo.vbos;

import java.math.BigDecimal;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosSequenceImpl extends
		oracle.sysman.vbo.vbos.VbosSchemaObjectImpl implements
		VbosSequenceOperations {

	/**
	 * Snapshot that the alter path compares against; saveSelectiveState refreshes it from current.
	 */
	private VbosSequenceAttributes original;

	/**
	 * Values being edited; every accessor and initializeGeneral read and write this object.
	 */
	private VbosSequenceAttributes current;

	public VbosSequenceImpl() {

		original = new VbosSequenceAttributes();

		current = new VbosSequenceAttributes();

	}

	/**
	 * Wraps this implementation in its tie object; getImplObject reverses this by taking the
	 * delegate back out, so it only accepts a _tie_VbosSequence and throws ClassCastException for
	 * anything else.
	 */
	public VboObject getTieObject() {

		return new _tie_VbosSequence(this);

	}

	protected VboObjectImpl getImplObject(VboObject obj) {

		return (VboObjectImpl) ((_tie_VbosSequence) obj)._delegate();

	}

	protected VboAttributesObject getCurrent() {

		return current;

	}

	protected VboAttributesObject getOriginal() {

		return original;

	}

	/**
	 * The cast here and in setOriginal means only VbosSequenceAttributes may be passed; any other
	 * attributes object throws ClassCastException.
	 */
	protected void setCurrent(VboAttributesObject obj) {

		current = (VbosSequenceAttributes) obj;

	}

	protected void setOriginal(VboAttributesObject obj) {

		original = (VbosSequenceAttributes) obj;

	}

	/**
	 * Only the GENERAL_INIT bit is acted on. setInit is reached only when initializeGeneral
	 * returns normally, so a failed load leaves the flag unset.
	 */
	protected void initFromDataSource(int initMask)
			throws VboInitFailureException {

		if ((initMask & VbosSequence.GENERAL_INIT) > 0) {

			initializeGeneral();

			setInit(VbosSequence.GENERAL_INIT);

		}

	}

	/**
	 * Checks run in a fixed order: the name, then an interval that is missing, empty, the literal
	 * "0" or not numeric, then any non-empty bound, start or last value that is not numeric, then
	 * a negative cache size. Only the first problem found is reported.
	 */
	protected void validate() throws VboValidateException {

		if (!VxxnStringUtil.isValidOracleID(getObjectName())) {

			String msg = vboMsgBundle.getMessage("1506", true);

			throw new VboValidateException(0, msg, new String[] {});

		}

		if ((current.interval == null) || current.interval.equals("")
				|| current.interval.equals("0")
				|| !isNumericLiteral(current.interval)) {

			Object[] param = new Object[] { current.interval };

			String msg = vboMsgBundle.getMessage("4580", true, param);

			throw new VboValidateException(0, msg, new String[] {});

		}

		// Unlike the interval, these may be null or empty, which means the value is not set.
		String[] values = new String[] { current.min, current.max,
				current.startwith, current.last };

		for (int i = 0; i < values.length; i++) {

			if ((values[i] != null) && !values[i].equals("")
					&& !isNumericLiteral(values[i])) {

				Object[] param = new Object[] { values[i] };

				String msg = vboMsgBundle.getMessage("4580", true, param);

				throw new VboValidateException(0, msg, new String[] {});

			}

		}

		// Zero is allowed; cacheClause writes it as NOCACHE.
		if (current.cachesize < 0) {

			Object[] param = new Object[] { new Integer(current.cachesize) };

			String msg = vboMsgBundle.getMessage("4581", true, param);

			throw new VboValidateException(0, msg, new String[] {});

		}

	}

	/**
	 * Uses BigDecimal parsing as the test, so "-5", "+3", "2.5" and "1E3" pass while "" and "abc"
	 * fail. A null value throws NullPointerException instead of returning false, so callers rule
	 * out null first.
	 */
	private static boolean isNumericLiteral(String value) {

		try {

			new BigDecimal(value);

			return true;

		} catch (NumberFormatException e) {

			return false;

		}

	}

	/**
	 * After the superclass saves its state, bit 1 of versionMask copies all eight sequence fields
	 * from current into original. An ALTER built by doSQL after this then sends only edits made
	 * since this point.
	 */
	protected void saveSelectiveState(int versionMask) {

		super.saveSelectiveState(versionMask);

		if ((versionMask & 1) > 0) {

			original.min = current.min;

			original.max = current.max;

			original.interval = current.interval;

			original.startwith = current.startwith;

			original.last = current.last;

			original.cycle = current.cycle;

			original.order = current.order;

			original.cachesize = current.cachesize;

		}

	}

	/**
	 * Needs GENERAL_INIT loaded. The parameter list always starts with schema and name. EXECUTE
	 * runs the create or alter statement, SHOW_SQL stores its text with setSQLText, DEFINITION
	 * uses setDefinitionText, and any other sqlType builds the list but does nothing with it.
	 */
	protected void doSQL(short sqlType) throws VdbSQLException,
			VdbLostConnectionException, VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		VdbParamList paramList = new VdbParamList();

		// full clauses when creating or producing the definition, otherwise only changed ones
		boolean clausesAreClean = (isCreating() || sqlType == DEFINITION);

		paramList.addItem(getSchemaName());

		paramList.addItem(getObjectName());

		// The create and definition lists carry seven clauses, with START WITH second after
		// INCREMENT BY. The alter list carries six and leaves START WITH out, so the two lists
		// differ in length and in the position of each clause.
		if (clausesAreClean) {

			paramList.addItem(incrementbyClause(clausesAreClean));

			paramList.addItem(startwithClause(clausesAreClean, sqlType));

			paramList.addItem(maxvalueClause(clausesAreClean));

			paramList.addItem(minvalueClause(clausesAreClean));

			paramList.addItem(cycleClause(clausesAreClean));

			paramList.addItem(cacheClause(clausesAreClean));

			paramList.addItem(orderClause(clausesAreClean));

		} else {

			// Each builder returns an empty string when its value matches original, so unchanged
			// settings add no text. For example, changing only the cache from 20 to 0 gives "
			// NOCACHE" and five empty items.
			paramList.addItem(incrementbyClause(clausesAreClean));

			paramList.addItem(maxvalueClause(clausesAreClean));

			paramList.addItem(minvalueClause(clausesAreClean));

			paramList.addItem(cycleClause(clausesAreClean));

			paramList.addItem(cacheClause(clausesAreClean));

			paramList.addItem(orderClause(clausesAreClean));

		}

		if (sqlType == EXECUTE) {

			if (isCreating()) {

				executeDDL(VbosSequenceSQLList.sqlList.getSQLItem("SequenceCreate"), paramList);

			} else {

				executeDDL(VbosSequenceSQLList.sqlList.getSQLItem("SequenceAlter"), paramList);

			}

		} else if (sqlType == SHOW_SQL) {

			String sql;

			if (isCreating()) {

				sql = doShowSQLText(VbosSequenceSQLList.sqlList.getSQLItem("SequenceCreate"),
						paramList);

			} else {

				sql = doShowSQLText(VbosSequenceSQLList.sqlList.getSQLItem("SequenceAlter"),
						paramList);

			}

			setSQLText(sql);

		} else if (sqlType == DEFINITION) {

			// A definition is always rendered with the create statement, even for an existing
			// sequence.
			setDefinitionText(doShowSQLText(VbosSequenceSQLList.sqlList
					.getSQLItem("SequenceCreate"),
					paramList));

		}

	}

	public String getRemoveWarning() {

		Object[] params = new Object[] { getObjectName() };

		return vboMsgBundle.getMessage("4503", false, params);

	}

	/**
	 * Drops the sequence named by schema and object name. Both database exception types are traced
	 * and rethrown as VboDataSourceUpdateException, carrying the Oracle error code with the reason
	 * appended to the message.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {

		try {

			VdbParamList paramList = new VdbParamList();

			paramList.addItem(getSchemaName());

			paramList.addItem(getObjectName());

			executeDDL(VbosSequenceSQLList.sqlList.getSQLItem("SequenceDrop"), paramList);

		} catch (VdbLostConnectionException e) {

			VxxtTRACE
					.out("VbosSequenceImpl.java: removeFromDataSource(): VdbLostConnectionException: "
							+ e.reason);

			VxxtTRACE.stackTrace();

			throw new VboDataSourceUpdateException(e.oracleError,
					vboMsgBundle.getMessage("4560", true) + e.reason,
					new String[] { "" });

		} catch (VdbSQLException e) {

			VxxtTRACE.out("VbosSequenceImpl.java: removeFromDataSource(): VdbSQLException: "
					+ e.reason);

			VxxtTRACE.stackTrace();

			// Unlike the lost-connection case, the failing statement text is passed along in the
			// details array.
			throw new VboDataSourceUpdateException(e.oracleError,
					vboMsgBundle.getMessage("4560", true) + e.reason,
					new String[] { e.sqlStmt });

		}

	}

	/**
	 * current.interval must be non-null here; the setters store "" instead of null to keep that
	 * true.
	 */
	private String incrementbyClause(boolean clausesAreClean) {

		String clause = "";

		if (clausesAreClean) {

			clause = " INCREMENT BY " + current.interval;

		} else {

			if (!current.interval.equals(original.interval)) {

				clause = " INCREMENT BY " + current.interval;

			}

		}

		return clause;

	}

	/**
	 * Returns text only in full mode. For a DEFINITION with a known last value, the clause starts
	 * from that value, so last "41" gives " START WITH 41". Otherwise an explicit start is used,
	 * else the bound the sequence moves away from, else 0.
	 */
	private String startwithClause(boolean clausesAreClean,
			short sqlType) {

		String clause = "";

		if (clausesAreClean) {

			if ((sqlType == DEFINITION) && !current.last.equals("")) {

				clause = " START WITH " + current.last;

			} else {

				try {

					if (!current.startwith.equals("")) {

						clause = " START WITH " + current.startwith;

					} else {

						// Example: interval "-1", max "100" and no start give " START WITH 100";
						// interval "2" with no min and no max gives " START WITH 0".
						if (isAscending() && !current.min.equals(""))

							clause = " START WITH " + current.min;

						else if (!isAscending() && !current.max.equals(""))

							clause = " START WITH " + current.max;

						else

							clause = " START WITH 0";

					}

				} catch (VboInsufficientInitException e) {

					// If isAscending throws, the trace is written and the clause stays empty
					// instead of failing the whole statement.
					VxxtTRACE
							.out("VbosSequenceImpl.java: startwithClause(): VboInsufficientInitException: "
									+ e.necessaryInit);

					VxxtTRACE.stackTrace();

				}

			}

		}

		return clause;

	}

	/**
	 * An empty min means no lower bound, written as NOMINVALUE. In alter mode nothing is written
	 * when min equals original.min, including when both are empty.
	 */
	private String minvalueClause(boolean clausesAreClean) {

		String clause = "";

		if (clausesAreClean) {

			if (current.min.equals(""))

				clause = " NOMINVALUE";

			else

				clause = " MINVALUE " + current.min;

		} else {

			if (!current.min.equals(original.min)) {

				if (current.min.equals(""))

					clause = " NOMINVALUE";

				else

					clause = " MINVALUE " + current.min;

			}

		}

		return clause;

	}

	/**
	 * Mirrors minvalueClause for the upper bound: "" gives " NOMAXVALUE" and "1000" gives "
	 * MAXVALUE 1000".
	 */
	private String maxvalueClause(boolean clausesAreClean) {

		String clause = "";

		if (clausesAreClean) {

			if (current.max.equals(""))

				clause = " NOMAXVALUE";

			else

				clause = " MAXVALUE " + current.max;

		} else {

			if (!current.max.equals(original.max)) {

				if (current.max.equals(""))

					clause = " NOMAXVALUE";

				else

					clause = " MAXVALUE " + current.max;

			}

		}

		return clause;

	}

	/**
	 * Full mode always writes CYCLE or NOCYCLE; alter mode writes one only when the flag changed
	 * since original.
	 */
	private String cycleClause(boolean clausesAreClean) {

		String clause = "";

		if (clausesAreClean) {

			if (current.cycle)

				clause = " CYCLE";

			else

				clause = " NOCYCLE";

		} else {

			if (current.cycle != original.cycle) {

				if (current.cycle)

					clause = " CYCLE";

				else

					clause = " NOCYCLE";

			}

		}

		return clause;

	}

	/**
	 * Same rule as cycleClause, applied to the order flag.
	 */
	private String orderClause(boolean clausesAreClean) {

		String clause = "";

		if (clausesAreClean) {

			if (current.order)

				clause = " ORDER";

			else

				clause = " NOORDER";

		} else {

			if (current.order != original.order) {

				if (current.order)

					clause = " ORDER";

				else

					clause = " NOORDER";

			}

		}

		return clause;

	}

	/**
	 * A cache size of 0 is written as NOCACHE and any other value as CACHE n, so 20 gives " CACHE
	 * 20"; validate rejects negative sizes.
	 */
	private String cacheClause(boolean clausesAreClean) {

		String clause = "";

		if (clausesAreClean) {

			if (current.cachesize == 0)

				clause = " NOCACHE";

			else

				clause = " CACHE " + current.cachesize;

		} else {

			if (current.cachesize != original.cachesize) {

				if (current.cachesize == 0)

					clause = " NOCACHE";

				else

					clause = " CACHE " + current.cachesize;

			}

		}

		return clause;

	}

	/**
	 * Nothing is read for a sequence that is still being created, so current keeps the values it
	 * was constructed with. Otherwise one row is fetched for the schema and name, with columns 1
	 * to 7 holding min, max, increment, last value, cycle flag, order flag and cache size. No row,
	 * or a database error, raises VboInitFailureException after the statement is closed.
	 */
	private void initializeGeneral() throws VboInitFailureException {

		if (isCreating()) {

			return;

		}

		VdbParamList paramList = new VdbParamList();

		VdbStatement stmt = null;

		try {

			paramList.addItem(getSchemaName());

			paramList.addItem(getObjectName());

			stmt = createStatement(VbosSequenceSQLList.sqlList
					.getSQLItem("Get1SequenceDetails"), paramList);

			VdbResultSet rs = executeQuery(stmt);

			if (rs.next()) {

				// Numbers are read as strings, like the increment, and a trailing ".0" is cut
				// off, so 20.0 becomes "20".
				current.min = rs.getString(1);

				if (current.min.endsWith(".0"))

					current.min = current.min.substring(0, current.min
							.indexOf(".0"));

				current.max = rs.getString(2);

				if (current.max.endsWith(".0"))

					current.max = current.max.substring(0, current.max
							.indexOf(".0"));

				current.interval = rs.getString(3);

				current.last = rs.getString(4);

				if (current.last.endsWith(".0"))

					current.last = current.last.substring(0, current.last
							.indexOf(".0"));

				// The query supplies no start value, so it is cleared; getStartwith and
				// startwithClause derive one from the bounds or the last value when needed.
				current.startwith = "";

				// Only the exact string "Y" counts as true; any other value gives false.
				current.cycle = rs.getString(5).equals("Y");

				current.order = rs.getString(6).equals("Y");

				current.cachesize = rs.getInt(7);

				stmt.close();

			} else {

				stmt.close();

				throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508", true), new String[] {});

			}

		} catch (VdbLostConnectionException e) {

			closeStatement(stmt);

			VxxtTRACE.out("VbosSequenceImpl.java: initializeGeneral(): VdbLostConnectionException: "
							+ e.reason);

			VxxtTRACE.stackTrace();

			throw new VboInitFailureException(e.oracleError,
					vboMsgBundle.getMessage("1508", true) + e.reason,
					new String[] {});

		} catch (VdbSQLException e) {

			closeStatement(stmt);

			VxxtTRACE.out("VbosSequenceImpl.java: initializeGeneral(): VdbSQLException: "
					+ e.reason);

			VxxtTRACE.stackTrace();

			throw new VboInitFailureException(e.oracleError,
					vboMsgBundle.getMessage("1508", true) + e.reason,
					new String[] {});

		}

	}

	/**
	 * Direction comes only from the sign of the increment text: "-3" is descending, while "3" and
	 * "" are ascending.
	 */
	public boolean isAscending() throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		return !current.interval.startsWith("-");

	}

	/**
	 * Flips the sign text without checking the number, so "5" with false gives "-5" and "-5" with
	 * true gives "5". An empty interval set to descending becomes "-", which validate rejects as
	 * not numeric.
	 */
	public void setAscending(boolean ascending)
			throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		if (current.interval.startsWith("-")) {

			if (ascending)

				current.interval = current.interval.substring(1);

		} else {

			if (!ascending)

				current.interval = "-" + current.interval;

		}

	}

	public String getMin() throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		return current.min;

	}

	/**
	 * Input is trimmed and null is stored as "", which the clause builders and validate read as no
	 * bound. setMax, setInterval, setLast and setStartwith follow the same rule.
	 */
	public void setMin(String min) throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		if (min != null)

			current.min = min.trim();

		else

			current.min = "";

	}

	public String getMax() throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		return current.max;

	}

	public void setMax(String max) throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		if (max != null)

			current.max = max.trim();

		else

			current.max = "";

	}

	public String getInterval() throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		return current.interval;

	}

	public void setInterval(String interval)
			throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		if (interval != null)

			current.interval = interval.trim();

		else

			current.interval = "";

	}

	public String getLast() throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		return current.last;

	}

	public void setLast(String last) throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		if (last != null)

			current.last = last.trim();

		else

			current.last = "";

	}

	/**
	 * Not a plain getter: when the bound on the starting side is set (min if ascending, max if
	 * descending), it overwrites current.startwith, so a value from setStartwith survives only
	 * while that bound is empty. Example: interval "1", min "10" and start "5" return and store
	 * "10".
	 */
	public String getStartwith() throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		if (isAscending() && !current.min.equals(""))

			current.startwith = current.min;

		else if (!isAscending() && !current.max.equals(""))

			current.startwith = current.max;

		return current.startwith;

	}

	public void setStartwith(String startwith)
			throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		if (startwith != null)

			current.startwith = startwith.trim();

		else

			current.startwith = "";

	}

	public boolean isCycle() throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		return current.cycle;

	}

	public void setCycle(boolean cycle) throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		current.cycle = cycle;

	}

	public boolean isOrder() throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		return current.order;

	}

	public void setOrder(boolean order) throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		current.order = order;

	}

	public int getCache() throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		return current.cachesize;

	}

	/**
	 * Any int is stored here; only validate catches negative values.
	 */
	public void setCache(int cache) throws VboInsufficientInitException {

		checkInit(VbosSequence.GENERAL_INIT);

		current.cachesize = cache;

	}

	/**
	 * Sequence fields are compared only when GENERAL_INIT is loaded, after the superclass compares
	 * the shared ones. Each difference records object1's value first and object2's second, using
	 * the string, boolean or integer diff value type that applyDiff casts back.
	 */
	protected void internalCompare(VboAttributesObject object1,
			VboAttributesObject object2, VbzuDiffCollection diffs) {

		super.internalCompare(object1, object2, diffs);

		VbosSequenceAttributes sattr1 = (VbosSequenceAttributes) object1;

		VbosSequenceAttributes sattr2 = (VbosSequenceAttributes) object2;

		if (isInitialized(VbosSequence.GENERAL_INIT)) {

			if (!sattr1.min.equals(sattr2.min)) {

				diffs.insertScalarEntry(VbzuDiffAttribute.MIN_VAL,
						new VbzuStringDiffValue(sattr1.min),
						new VbzuStringDiffValue(sattr2.min));

			}

			if (!sattr1.max.equals(sattr2.max)) {

				diffs.insertScalarEntry(VbzuDiffAttribute.MAX_VAL,
						new VbzuStringDiffValue(sattr1.max),
						new VbzuStringDiffValue(sattr2.max));

			}

			if (!sattr1.interval.equals(sattr2.interval)) {

				diffs.insertScalarEntry(VbzuDiffAttribute.INCREMENT,
						new VbzuStringDiffValue(sattr1.interval),
						new VbzuStringDiffValue(sattr2.interval));

			}

			if (!sattr1.startwith.equals(sattr2.startwith)) {

				diffs.insertScalarEntry(VbzuDiffAttribute.START_WITH,
						new VbzuStringDiffValue(sattr1.startwith),
						new VbzuStringDiffValue(sattr2.startwith));

			}

			if (!sattr1.last.equals(sattr2.last)) {

				diffs.insertScalarEntry(VbzuDiffAttribute.LAST_VALUE,
						new VbzuStringDiffValue(sattr1.last),
						new VbzuStringDiffValue(sattr2.last));

			}

			if (sattr1.cycle != sattr2.cycle) {

				diffs.insertScalarEntry(VbzuDiffAttribute.CYCLE,
						new VbzuBoolDiffValue(sattr1.cycle),
						new VbzuBoolDiffValue(sattr2.cycle));

			}

			if (sattr1.order != sattr2.order) {

				diffs.insertScalarEntry(VbzuDiffAttribute.ORDER,
						new VbzuBoolDiffValue(sattr1.order),
						new VbzuBoolDiffValue(sattr2.order));

			}

			if (sattr1.cachesize != sattr2.cachesize) {

				diffs.insertScalarEntry(VbzuDiffAttribute.CACHE,
						new VbzuIntegerDiffValue(sattr1.cachesize),
						new VbzuIntegerDiffValue(sattr2.cachesize));

			}

		}

	}

	/**
	 * The superclass gets the first chance, and if it applied the diff nothing else happens. Each
	 * handled attribute casts the new value to the type internalCompare stored for it. A value
	 * equal to the current one throws VboDiffNotAppliedException rather than returning false;
	 * false means the attribute type is not handled here.
	 */
	public boolean applyDiff(VbzuDiffEntry diff)
			throws VboDiffNotAppliedException, VboInsufficientInitException {

		if (super.applyDiff(diff))

			return true;

		VbzuDiffValue newValue = diff.getNewValue();

		if (diff.getAttributeType().equals(VbzuDiffAttribute.MIN_VAL)) {

			String strValue = ((VbzuStringDiffValue) newValue).stringValue();

			if (!strValue.equals(getMin())) {

				setMin(strValue);

				return true;

			} else

				throw new VboDiffNotAppliedException(0);

		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.MAX_VAL)) {

			String strValue = ((VbzuStringDiffValue) newValue).stringValue();

			if (!strValue.equals(getMax())) {

				setMax(strValue);

				return true;

			} else

				throw new VboDiffNotAppliedException(0);

		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.INCREMENT)) {

			String strValue = ((VbzuStringDiffValue) newValue).stringValue();

			if (!strValue.equals(getInterval())) {

				setInterval(strValue);

				return true;

			} else

				throw new VboDiffNotAppliedException(0);

		} else if (diff.getAttributeType()
				.equals(VbzuDiffAttribute.START_WITH)) {

			String strValue = ((VbzuStringDiffValue) newValue).stringValue();

			// getStartwith may rewrite the stored start from min or max before this comparison is
			// made.
			if (!strValue.equals(getStartwith())) {

				setStartwith(strValue);

				return true;

			} else

				throw new VboDiffNotAppliedException(0);

		} else if (diff.getAttributeType()
				.equals(VbzuDiffAttribute.LAST_VALUE)) {

			String strValue = ((VbzuStringDiffValue) newValue).stringValue();

			if (!strValue.equals(getLast())) {

				setLast(strValue);

				return true;

			} else

				throw new VboDiffNotAppliedException(0);

		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.CYCLE)) {

			boolean boolValue = ((VbzuBoolDiffValue) newValue).booleanValue();

			if (boolValue != isCycle()) {

				setCycle(boolValue);

				return true;

			} else

				throw new VboDiffNotAppliedException(0);

		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.ORDER)) {

			boolean boolValue = ((VbzuBoolDiffValue) newValue).booleanValue();

			if (boolValue != isOrder()) {

				setOrder(boolValue);

				return true;

			} else

				throw new VboDiffNotAppliedException(0);

		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.CACHE)) {

			int intValue = ((VbzuIntegerDiffValue) newValue).intValue();

			if (intValue != getCache()) {

				setCache(intValue);

				return true;

			} else

				throw new VboDiffNotAppliedException(0);

		}

		return false;

	}

}

/*
 * Static helpers for the cache-group screens. They run dictionary queries through a VdbIDLSession
 * to find out whether a table has a primary key, which templates and instantiated templates exist,
 * what a middle tier's connect string is, and whether the connected database acts as a back end or
 * a middle tier. They also build VtoObject wrappers by reflection and narrow their backend objects
 * to IasTemplate or InstantiatedIasTemplate, check credentials with a throwaway session, add
 * components to grid-bag layouts, and look up bundle messages and images. The boolean checks catch
 * session exceptions and return false, so a failed query reads the same as a negative answer.
 * Names placed inside quoted SQL literals pass through escapeLiteral first.
 */
package oracle.sysman.vxx.dbCache;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplateHelper;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplateHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This class is a collection of non-specific DBCache GUI pieces...
 */
public class DbCacheMisc
{
    /**
     * Looks for any constraint of type 'P' on owner.valLabel; owner and table name are compared
     * exactly as given, with no case folding.
     */
    public static boolean doesTableHavePrimaryKey( String valLabel, String owner,
                                          VdbIDLSession sess)
    {
        // Stays null if the query throws, and the return below treats that as "no primary key".
        String[][] primaryKey = null;
        try
        {
          primaryKey = sess.executeQuery("select constraint_name from sys.dba_constraints where owner = '" + escapeLiteral(owner) + "' and table_name = '" + escapeLiteral(valLabel) + "' and constraint_type = 'P'");
        }
        catch ( VdbLostConnectionException vlce )
        {
          vlce.printStackTrace();
        }
        catch ( VdbSQLException vse )
        {
          vse.printStackTrace();
        }
        // True only when at least one row with at least one column comes back; an exception, a
        // null result or an empty result all give false.
        return ((primaryKey == null || primaryKey.length < 1 || primaryKey[0].length < 1)? false: true);
    }

    /**
     * Add a component to a container using a grid-bag layout.
     * The shared constraints object is filled in and applied to the component.
     */

    public static void addComponent(
        Container      container,
        Component      component,
        int            anchor,
        int            fill,
        int            gridheight,
        int            gridwidth,
        int            gridx,
        int            gridy,
        Insets         insets,
        int            ipadx,
        int            ipady,
        double         weightx,
        double         weighty)
    {
        // The container must already use a GridBagLayout, otherwise this cast throws
        // ClassCastException.
        GridBagLayout gridbag = (GridBagLayout)container.getLayout();

        // Every field of the shared s_constraint is overwritten on each call, so no value from the
        // previous component carries over; GridBagLayout.setConstraints keeps its own copy, which
        // is what lets one object be reused.
        s_constraint.anchor = anchor;
        s_constraint.fill = fill;
        s_constraint.gridheight = gridheight;
        s_constraint.gridwidth = gridwidth;
        s_constraint.gridx = gridx;
        s_constraint.gridy = gridy;
        s_constraint.insets = insets;
        s_constraint.ipadx = ipadx;
        s_constraint.ipady = ipady;
        s_constraint.weightx = weightx;
        s_constraint.weighty = weighty;

        gridbag.setConstraints(component, s_constraint);
        container.add(component);
    }

    /**
     * Array.newInstance gives the array the runtime type objectClass[], so callers can cast the
     * result to, say, String[]; copyInto throws ArrayStoreException if an element is not of that
     * class.
     */
    public static Object[] convertToArray(Vector values, Class objectClass)
    {
        Object[] arr = (Object[])Array.newInstance(objectClass, values.size());
        values.copyInto(arr);
        return arr;
    }

    public static String[][] doTemplatesQuery(VdbIDLSession sess)
    throws VdbLostConnectionException, VdbSQLException
    {
        // One row per template name, sorted on the first (only) column.
        return sess.executeQuery("SELECT ias_template_name FROM dba_ias_templates ORDER BY 1");
    }

    public static String[][] doInstantiatedTemplatesQuery(VdbIDLSession sess)
    throws VdbLostConnectionException, VdbSQLException
    {
        // DISTINCT collapses site rows that share a template, so each instantiated template name
        // appears once.
        return sess.executeQuery("SELECT DISTINCT ias_template_name FROM dba_ias_sites");
    }

    /**
     * Gives the connect_string whose target_database equals tempName, or an empty string when no
     * row matches; session exceptions reach the caller.
     */
    public static String getMiddleTierConnectString(VdbIDLSession sess, String tempName)
    throws VdbLostConnectionException, VdbSQLException
    {
        String result = "";

        String sqlStatement = "select connect_string from dba_template_targets where target_database='" + escapeLiteral(tempName) + "'";
        String[][] data = sess.executeQuery(sqlStatement);
        // If several targets match, only the first row's value is used.
        if (data != null && data.length > 0)
            result = data[0][0];
        return result;
     }

    public static boolean isBackend(VdbIDLSession sess)
    {
        // rownum = 1 caps the counted rows at one, so count(*) is "0" or "1"; a non-zero count
        // means this database defines templates and is taken to be a back end. If the query raises
        // an SQL or connection error, the result is false.
        String sqlStatement = "select count(*) from dba_ias_templates where rownum = 1";
        try
        {
            String[][] data = sess.executeQuery(sqlStatement);
            return (data != null && data.length == 1 && !data[0][0].equals("0")? true: false);
        }
        catch (VdbLostConnectionException lce) { }
        catch (VdbSQLException sqle) { }

        return false;
    }

    public static boolean isMiddleTier(VdbIDLSession sess)
    {
        // The database counts as a middle tier when this function returns a non-empty back-end
        // name; an SQL error, such as a call that cannot be resolved, falls through to false.
        String sqlStatement = "select sys.dbms_ias_query.get_back_end_db from dual";
        try
        {
            String[][] data = sess.executeQuery(sqlStatement);
            return(data != null && data.length > 0 && data[0][0].length() > 0? true: false);
        }
        catch (VdbLostConnectionException lce) { }
        catch (VdbSQLException sqle) { }

        return false;
    }

    public static boolean areCacheGroupsVisible(VdbIDLSession sess, String connectString)
    {
        boolean result = false;
        // connectString is used as the database link name after '@', so the count runs against the
        // remote site view and matches site_name to this database's own global name; a non-zero
        // count means the remote back end lists this database as one of its sites.
        String sqlStatement = "select count(*) ias_template_name from SYS.DBA_IAS_SITES@" +
                              connectString +
                              " where site_name= (SELECT global_name from global_name) and rownum = 1";
        try
        {
            String[][] data = sess.executeQuery(sqlStatement);
            result =   (data != null && data.length > 0 && !data[0][0].equals("0")? true: false);
        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch (VdbSQLException se)
        {
            se.printStackTrace();
        }

        return result;
    }

    public static VtoObject createVtoObject(String name, String className, VdbIDLSession sess, VboDBServer dbServer)
    {
        VtoObject result = null;

        try
        {
            // Loads className by name and picks, through VxxReflect.findConstructor, a public
            // constructor taking (String, VdbIDLSession, int, VboDBServer).
            Class vtoClass = Class.forName(className);
            Constructor[] constructors = vtoClass.getConstructors();
            Constructor constructor = VxxReflect.findConstructor(constructors, new Class[] {
                Class.forName("java.lang.String"), Class.forName("oracle.sysman.vdb.VdbIDLSession"),
                Integer.TYPE, Class.forName("oracle.sysman.vbo.VboDBServer") } );

            // null when the class has no constructor with that signature.
            if (constructor == null) return null;
            // 0 is passed for the int parameter, boxed as Integer because reflection takes
            // objects; any reflective failure below is printed and leaves result null.
            result = (VtoObject)constructor.newInstance(new Object[] {name, sess, new Integer(0), dbServer});
        }
        catch (ClassNotFoundException cnfe)
        {
            cnfe.printStackTrace();
        }
        catch (InstantiationException iex)
        {
            iex.printStackTrace();
        }
        catch (IllegalAccessException iaex)
        {
            iaex.printStackTrace();
        }
        catch (InvocationTargetException itex)
        {
            itex.printStackTrace();
        }

        return result;
    }

    public static IasTemplate createVboIasTemplate(String name, VdbIDLSession sess, VboDBServer dbServer)
    throws VboInitFailureException
    {
        // Wraps a cache-group definition and narrows its backend object to IasTemplate; if either
        // step yields null, VboInitFailureException is thrown, so callers never receive a partly
        // built template.
        VtoObject vto = createVtoObject(name, "oracle.sysman.vto.dbCache.CacheGroupDefinition", sess, dbServer);
        if (vto == null) throw new VboInitFailureException();

        IasTemplate result = IasTemplateHelper.narrow(vto.getBackendObj());
        if (result == null) throw new VboInitFailureException();

        // init(1) runs before the template is handed back, the same way as in the instantiated
        // variant below.
        result.init(1);
        return result;
    }

    public static InstantiatedIasTemplate createVboInstantiatedIasTemplate(String name, VdbIDLSession sess, VboDBServer dbServer)
    throws VboInitFailureException
    {
        // Same pattern as createVboIasTemplate, but it builds a CacheGroup wrapper and narrows to
        // InstantiatedIasTemplate.
        VtoObject vto = createVtoObject(name, "oracle.sysman.vto.dbCache.CacheGroup", sess, dbServer);
        if (vto == null) throw new VboInitFailureException();

        InstantiatedIasTemplate result = InstantiatedIasTemplateHelper.narrow(vto.getBackendObj());
        if (result == null) throw new VboInitFailureException();

        result.init(1);
        return result;
    }

    public static boolean validateCredentials(String username, String password, VdbIDLSession sess, VboDBServer dbServer)
    {
        // The credentials reuse the existing session's service, a "Normal" role and the default
        // locale, so only username and password differ from that session.
        String service  = sess.getService();
        String role     = "Normal";
        String language = Locale.getDefault().toString();

        VxxTargetCredentials credentials =  new VxxTargetCredentials(username, password, service, role, language);

        boolean result = false;
        VdbCORBASession testSession = null;

        try
        {
            testSession = dbServer.getSession(credentials);
            testSession.executeQuery("select * from dual");
            // Set only after a new session opens and a trivial query succeeds; any session
            // exception leaves it false.
            result = true;
        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch (VdbSQLException se)
        {
            // invalid username/password
            se.printStackTrace();
        }
        finally
        {
            try
            {
                // The test session is closed whether or not the check passed, and close errors are
                // ignored so they cannot change the result.
                if (testSession != null) testSession.close();
            }
            catch (VdbLostConnectionException e1)
            {
            }
            catch (VdbSQLException e2)
            {
            }
        }

        return result;
    }

    // Doubles single quotes so the value can be placed inside a SQL string literal
    private static String escapeLiteral(String value)
    {
        // Example: O'Brien becomes O''Brien. A null value stays null, and string concatenation
        // then inserts the text "null".
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * One constraints object shared by every addComponent call.
     */
    private static GridBagConstraints s_constraint = new GridBagConstraints();

    /**
     * Both bundles use the name "DbCache" and are created once, when the class loads.
     */
    private static final MessageBundle s_msgBundle = new MessageBundle("DbCache");
    private static final ImageBundle s_imgBundle   = new ImageBundle("DbCache");

    public static final String MIN_DBCACHE_DB_VERSION = "9.0.1";
    /**
     * SimpleDateFormat pattern: day without padding, two-digit month, four-digit year, then
     * unpadded 24-hour hour, minute and second.
     */
    public static final String NEXT_DATE_FORMAT = "d-MM-yyyy-H:m:s";

        // Methods for retrieving messages and images

    public static String     getMessage ( String key )                   { return s_msgBundle.getMessage(key, false); }
    public static String     getMessage ( String key, Object[] args )     { return s_msgBundle.getMessage(key, false, args); }
    public static Image      getImage   ( String alias )                 { return s_imgBundle.getImage(alias); }
}

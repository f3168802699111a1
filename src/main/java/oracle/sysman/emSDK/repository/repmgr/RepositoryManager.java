/*
 * Validates a product's repository from a credentials string, delegating each check to the vboe
 * RepositoryManager and, in the Frame overloads, turning failures into dialogs. The throwing
 * overloads only fill in defaults: dropAndRecreate false when omitted, and standalone true in the
 * product overloads but false in the product-less version overload and in the Frame overloads. The
 * Frame overloads catch every failure and let askUser offer to create or upgrade the repository in
 * standalone mode. Whatever failure remains is stored in the static m_exception read by
 * getLastException and shown through displayException, and the call returns whether nothing
 * remains. main either runs that check twice with a reporting frame or hands all arguments to the
 * vboe main.
 */
package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.sysman.vbo.vboe.repmgr.OldRepositoryFoundException;
import oracle.sysman.vbo.vboe.repmgr.RepositoryNotFoundException;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;

public class RepositoryManager
{
    public static void validateProduct(String credentials, String product)
        throws RepositoryActionException, InterruptedException
    {
        validateProduct(credentials, product, true);
    }


    public static void validateProduct(String credentials, String product, boolean standalone)
        throws RepositoryActionException, InterruptedException
    {
        validateProduct(credentials, product, standalone, false);
    }


    public static void validateProduct(String credentials, String product,
                                       boolean standalone, boolean dropAndRecreate)
        throws RepositoryActionException, InterruptedException
    {
        oracle.sysman.vbo.vboe.repmgr.RepositoryManager.validateProduct(credentials, product, standalone, dropAndRecreate);
    }


    public static void validateProduct(String credentials, String product, int version)
        throws RepositoryActionException, InterruptedException
    {
        validateProduct(credentials, product, version, true);
    }


    public static void validateProduct(String credentials, String product,
                                       int version, boolean standalone)
        throws RepositoryActionException, InterruptedException
    {
        validateProduct(credentials, product, version, standalone, false);
    }


    public static void validateProduct(String credentials, String product,
                                       int version, boolean standalone, boolean dropAndRecreate)
        throws RepositoryActionException, InterruptedException
    {
        oracle.sysman.vbo.vboe.repmgr.RepositoryManager.validateProduct(credentials, product, version, standalone, dropAndRecreate);
    }


    public static void validateProduct(String credentials)
        throws RepositoryActionException, InterruptedException
    {
        validateProduct(credentials, false);
    }


    public static void validateProduct(String credentials, boolean dropAndRecreate)
        throws RepositoryActionException, InterruptedException
    {
        oracle.sysman.vbo.vboe.repmgr.RepositoryManager.validateProduct(credentials, dropAndRecreate);
    }


    public static boolean validateProduct(Frame parent, String credentials, String product)
    {
        return validateProduct(parent, credentials, product, false);
    }


    /**
     * Returns the failure left by the most recent Frame overload call, or null if it passed. It is
     * one static field shared by every caller, so any later call replaces it.
     */
    public static RepositoryActionException getLastException()
    {
        return m_exception;
    }


    /**
     * Returns true when the check passes, or when askUser ran a create or upgrade that left no
     * failure. Unlike the EMRepositoryManager counterpart, a cleared failure counts as success
     * here.
     */
    public static boolean validateProduct(Frame parent, String credentials, String product, boolean standalone)
    {
        // Cleared first because the success path returns before m_exception is assigned below, so
        // a pass must not leave an older failure behind.
        m_exception = null;
        RepositoryActionException rae = null;

        try
        {
            validateProduct(credentials, product, standalone);
            return true;
        }
        catch (RepositoryActionException e)
        {
            rae = e;
        }
        catch (Exception e)
        {
            // Wrapping means askUser, getLastException and the alert only see
            // RepositoryActionException.
            rae = new UnexpectedActionException(e);
        }

        if (rae != null)
        {
            rae = askUser(rae, parent, credentials, standalone);
        }

        m_exception = rae;
        // displayException ignores null, so a pass or a cleared failure shows nothing.
        displayException(parent, rae);
        return (rae == null);
    }


    public static void validateProduct(String credentials, int version)
        throws RepositoryActionException, InterruptedException
    {
        validateProduct(credentials, version, false);
    }


    public static void validateProduct(String credentials, int version, boolean standalone)
        throws RepositoryActionException, InterruptedException
    {
        oracle.sysman.vbo.vboe.repmgr.RepositoryManager.validateProduct(credentials, version, standalone);
    }


    public static boolean validateProduct(Frame parent, String credentials, String product, int version)
    {
        return validateProduct(parent, credentials, product, version, false);
    }


    /**
     * Same flow as the unversioned Frame overload, with the version passed to the vboe check.
     */
    public static boolean validateProduct(Frame parent, String credentials, String product, 
                                          int version, boolean standalone)
    {
        m_exception = null;
        RepositoryActionException rae = null;

        try
        {
            validateProduct(credentials, product, version, standalone);
            return true;
        }
        catch (RepositoryActionException e)
        {
            rae = e;
        }
        catch (Exception e)
        {
            rae = new UnexpectedActionException(e);
        }

        if (rae != null)
        {
            rae = askUser(rae, parent, credentials, standalone);
        }

        m_exception = rae;
        displayException(parent, rae);
        return (rae == null);
    }


    /**
     * With VALIDATE_AND_REPORT as args[0], the remaining arguments are credentials, an optional
     * STANDALONE word, the product and an optional version; any other first argument passes the
     * whole array to the vboe main. For VALIDATE_AND_REPORT c STANDALONE P 3, index moves from 1
     * to 4, so credentials is c, product is P, standalone is true and version is 3.
     */
    public static void main(String[] args)
    {
        if (System.getProperty("ORACLE_HOME") == null)
        {
            System.getProperties().put("ORACLE_HOME", "L:/oem_src");
        }

        if (args[0].equalsIgnoreCase("VALIDATE_AND_REPORT"))
        {
            Frame parent = new Frame("Validate and Report");
            parent.setSize(300, 200);
            // A visible AWT frame keeps the JVM running after main returns, so closing this frame
            // is what ends the program.
            parent.addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    System.exit(0);
                }
            });
            parent.setVisible(true);

            int index = 1;
            String credentials = args[index++];
            String product = args[index++];

            boolean standalone = false;
            if (product.equalsIgnoreCase("STANDALONE"))
            {
                standalone = true;
                product = args[index++];
            }

            // -1 means no version; a missing or non-numeric last argument leaves it, and validate
            // then takes the unversioned overload.
            int version = -1;
            if (args.length > index)
            {
                try
                {
                    version = Integer.parseInt(args[index]);
                }
                catch (NumberFormatException nfe)
                {
                    // ignored
                }
            }

            // The same check runs twice in a row, each run printing its own VALID or INVALID line
            // and replacing m_exception.
            validate(parent, credentials, product, version, standalone);
            validate(parent, credentials, product, version, standalone);
        }
        else
        {
            oracle.sysman.vbo.vboe.repmgr.RepositoryManager.main(args);
        }
    }


    /**
     * Takes the versioned overload unless version is -1, then prints the verdict.
     */
    private static void validate(Frame parent, String credentials, String product, 
                                 int version, boolean standalone)
    {
        boolean valid;

        if (version == -1)
        {
            valid = validateProduct(parent, credentials, product, standalone);
        }
        else
        {
            valid = validateProduct(parent, credentials, product, version, standalone);
        }

        System.out.print("Product '" + product + "' is ");
        if (valid)
        {
            System.out.println("VALID");
        }
        else
        {
            System.out.println("INVALID");
        }
    }


    /**
     * With standalone false, returns rae unchanged. Otherwise a missing repository prompts for
     * creation and an old one for an upgrade. An alert result of 1 runs the action and takes the
     * exception it returns, and 2 returns the original failure. Any other result leaves ex null,
     * which clears the failure. Other failure types pass through unchanged via ex.
     */
    private static RepositoryActionException askUser(RepositoryActionException rae, Frame parent, 
                                                     String credentials, boolean standalone)
    {
        RepositoryActionException repEx = rae;

        Exception ex = null;
        if (standalone)
        {
            try
            {
                if (repEx instanceof RepositoryNotFoundException)
                {
                    String username = 
                        ((RepositoryNotFoundException) repEx).getUsername();
                    RepositoryCreateAlert repAlert = 
                        new RepositoryCreateAlert(parent, username);
                    int action = repAlert.runAlert();
                    repAlert.dispose();
                    switch (action)
                    {
                        case 1:
                            ex = oracle.sysman.vbo.vboe.repmgr.RepositoryManager.createRepository(parent, credentials, standalone);
                            break;
                        case 2:
                            return repEx;
                    }
                }
                else if (repEx instanceof OldRepositoryFoundException)
                {
                    String username =
                        ((OldRepositoryFoundException) repEx).getUsername();
                    RepositoryUpgradeAlert repAlert = 
                        new RepositoryUpgradeAlert(parent, username);
                    int action = repAlert.runAlert();
                    repAlert.dispose();
                    switch (action)
                    {
                        case 1:
                            ex = oracle.sysman.vbo.vboe.repmgr.RepositoryManager.upgradeRepository(parent, credentials, standalone);
                            break;
                        case 2:
                            return repEx;
                    }
                }
                else
                {
                    ex = repEx;
                }

                // A null from create or upgrade means success; a returned exception that is not a
                // RepositoryActionException is wrapped so callers get one type.
                if (ex == null)
                {
                    repEx = null;
                }
                else if (ex instanceof RepositoryActionException)
                {
                    repEx = (RepositoryActionException)ex;
                }
                else
                {
                    repEx = new UnexpectedActionException(ex);
                }
            }
            catch (RepositoryActionException e2)
            {
                repEx = e2;
            }
            catch (Exception e2)
            {
                repEx = new UnexpectedActionException(e2);
            }
        }

        return repEx;
    }


    /**
     * Null, the success case, and any failure whose getDisplayCount is not zero produce no alert.
     */
    private static void displayException(Frame parent, RepositoryActionException rae)
    {
        if ((rae != null) &&
            (rae.getDisplayCount() == 0))
        {
            RepositoryExceptionAlert exAlert =
                new RepositoryExceptionAlert(parent, rae);
            exAlert.runAlert();
        }
    }


    private RepositoryManager()
    {
        // Not allowed
    }


    /**
     * Shared outcome of the last Frame overload call: null after a pass, otherwise the remaining
     * failure; read through getLastException.
     */
    private static RepositoryActionException m_exception = null;
}

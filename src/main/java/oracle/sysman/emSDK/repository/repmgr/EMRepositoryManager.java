/*
 * Checks that a product's repository is usable over an open VdbSession by handing each check to
 * the vboe RepositoryManager, and in the Frame overloads turns a failure into user interaction.
 * The throwing overloads pass straight through. The Frame overloads catch every exception and wrap
 * anything that is not a RepositoryActionException in an UnexpectedActionException. When
 * standalone is true they let askUser offer to create or upgrade the repository, then show a
 * RepositoryExceptionAlert for whatever failure is left. main runs one check from the command line
 * and prints the verdict.
 */
package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Frame;

import oracle.sysman.vbo.vboe.repmgr.ConnectionManager;
import oracle.sysman.vbo.vboe.repmgr.OldRepositoryFoundException;
import oracle.sysman.vbo.vboe.repmgr.RepositoryNotFoundException;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

public class EMRepositoryManager
{
    public static void validateProduct(VdbSession session, String product) throws RepositoryActionException, InterruptedException
    {
        validateProduct(session, product, false);
    }


    public static void validateProduct(VdbSession session, String product, boolean standalone) throws RepositoryActionException, 
                                                                                                      InterruptedException
    {
        oracle.sysman.vbo.vboe.repmgr.RepositoryManager.validateProduct(session, product, standalone);
    }


    /**
     * Defaults standalone to false, so askUser hands the failure back unchanged and it goes
     * straight to the alert.
     */
    public static boolean validateProduct(Frame parent, VdbSession session, String product)
    {
        return validateProduct(parent, session, product, false);
    }


    /**
     * Returns true only when the delegated check throws nothing; every other path returns false.
     * That includes the case where askUser ran a create or upgrade without error and cleared the
     * exception, in which case no alert is shown either.
     */
    public static boolean validateProduct(Frame parent, VdbSession session, String product, boolean standalone)
    {
        RepositoryActionException rae = null;

        try
        {
            validateProduct(session, product, standalone);
            return true;
        }
        catch (RepositoryActionException e)
        {
            rae = e;
        }
        catch (Exception e)
        {
            // Any other exception, InterruptedException included, is wrapped so askUser and the
            // alert only deal with a RepositoryActionException.
            rae = new UnexpectedActionException(e);
        }

        if (rae != null)
        {
            rae = askUser(rae, parent, session, standalone);
        }

        if (rae != null)
        {
            RepositoryExceptionAlert alert =
                new RepositoryExceptionAlert(parent, rae);
            alert.runAlert();
            alert.dispose();
        }

        return false;
    }


    public static void validateProduct(VdbSession session, String product, int version) throws RepositoryActionException, InterruptedException
    {
        validateProduct(session, product, version, false);
    }


    public static void validateProduct(VdbSession session, String product, int version, boolean standalone)
        throws RepositoryActionException, InterruptedException
    {
        oracle.sysman.vbo.vboe.repmgr.RepositoryManager.validateProduct(session, product, version, standalone);
    }


    public static boolean validateProduct(Frame parent, VdbSession session, String product, int version)
    {
        return validateProduct(parent, session, product, version, false);
    }


    /**
     * Same flow as the unversioned Frame overload, with the version passed on to the vboe check.
     */
    public static boolean validateProduct(Frame parent, VdbSession session, String product, 
                                          int version, boolean standalone)
    {
        RepositoryActionException rae = null;

        try
        {
            validateProduct(session, product, version, standalone);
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
            rae = askUser(rae, parent, session, standalone);
        }

        if (rae != null)
        {
            RepositoryExceptionAlert alert =
                new RepositoryExceptionAlert(parent, rae);
            alert.runAlert();
            alert.dispose();
        }

        return false;
    }


    /**
     * With standalone false, returns rae as given. Otherwise a missing repository prompts for
     * creation and an old one for an upgrade, and only an alert result of 1 runs the action. rae
     * is cleared before the prompt, so declining, any other result, or an action that completes
     * without throwing all give null. A throw from the prompt or the action becomes the result,
     * wrapped in UnexpectedActionException if it is not a RepositoryActionException; other failure
     * types come back unchanged.
     */
    public static RepositoryActionException askUser(RepositoryActionException rae, Frame parent, 
                                                    VdbSession session, boolean standalone)
    {
        if (standalone)
        {
            try
            {
                if (rae instanceof RepositoryNotFoundException)
                {
                    String username = 
                        ((RepositoryNotFoundException) rae).getUsername();
                    rae = null;
                    RepositoryCreateAlert repAlert = 
                        new RepositoryCreateAlert(parent, username);
                    int action = repAlert.runAlert();
                    repAlert.dispose();
                    switch (action)
                    {
                        case 1:
                            oracle.sysman.vbo.vboe.repmgr.RepositoryManager.createRepository(parent, session, standalone);
                            break;
                    }
                }
                else if (rae instanceof OldRepositoryFoundException)
                {
                    String username =
                        ((OldRepositoryFoundException) rae).getUsername();
                    rae = null;
                    RepositoryUpgradeAlert repAlert = 
                        new RepositoryUpgradeAlert(parent, username);
                    int action = repAlert.runAlert();
                    repAlert.dispose();
                    switch (action)
                    {
                        case 1:
                            oracle.sysman.vbo.vboe.repmgr.RepositoryManager.upgradeRepository(parent, session, standalone);
                            break;
                    }
                }
            }
            catch (RepositoryActionException e2)
            {
                rae = e2;
            }
            catch (Exception e2)
            {
                rae = new UnexpectedActionException(e2);
            }
        }

        return rae;
    }


    /**
     * Expects args[0] as a credentials string for ConnectionManager.buildCredentials, args[1] as
     * the product and an optional args[2] version. Too few arguments throw
     * ArrayIndexOutOfBoundsException, which the outer catch prints.
     */
    public static void main(String[] args)
    {
        // Supplies a default ORACLE_HOME only when no such system property was set.
        if (System.getProperty("ORACLE_HOME") == null)
        {
            System.getProperties().put("ORACLE_HOME", "L:");
        }

        VdbSession session = null;

        try
        {
            String credentials = args[0];
            String product = args[1];

            VxxTargetCredentials targetCredentials = ConnectionManager.buildCredentials(credentials);
            session = new VdbSessionFactory(false, false).getAutoCommitSession(targetCredentials);

            // -1 marks no version, and a missing or non-numeric third argument keeps it, so the
            // unversioned check runs. For example, args of c, P, abc validate P without a version,
            // and an explicit -1 does the same.
            int version = -1;
            if (args.length > 2)
            {
                try
                {
                    version = Integer.parseInt(args[2]);
                }
                catch (NumberFormatException nfe)
                {
                    // ignored
                }
            }

            boolean valid;
            // There is no parent frame and standalone stays false, so askUser never prompts and
            // any failure is shown in an alert with a null parent before INVALID is printed.
            Frame parent = null;
            if (version == -1)
            {
                valid = validateProduct(parent, session, product);
            }
            else
            {
                valid = validateProduct(parent, session, product, version);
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
        catch (Exception e)
        {
            System.err.println("An unexpected exception occurred:");
            System.err.println(e);
        }
        finally
        {
            // session is still null if building the credentials or the session failed, so only an
            // opened session is closed; any exception from close is dropped.
            if (session != null)
            {
                try
                {
                    session.close();
                }
                catch (Exception e)
                {
                    // ignored
                }
            }
        }
    }


    /**
     * Private, so the class, which has only static members, cannot be instantiated.
     */
    private EMRepositoryManager()
    {
        // Not allowed
    }
}

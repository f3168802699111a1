/*
 * Supplies the default text for numbered message keys about replication objects, iAS templates,
 * generated setup scripts and Streams configuration steps. Java's ResourceBundle machinery calls
 * getContents, builds a key-to-value map from the returned pairs and answers getString lookups
 * from that map. Locale-specific siblings such as VbolMsg_de are searched first and fall back to
 * this class for any key they do not define. Values come back exactly as stored, so placeholders
 * like {0} and {1} stay in the text until a caller formats them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * With no locale suffix, this class is the last bundle in the lookup chain. A key that is missing
 * here and in every more specific bundle makes getString throw MissingResourceException. Lookups
 * search the map built from the table rather than the array itself, so the keys need to be unique
 * but not sorted or grouped.
 */
public class VbolMsg extends ListResourceBundle implements VbolMsgID
{

  /**
   * ListResourceBundle calls this lazily, the first time a key is requested, and caches the map it
   * builds. The table is therefore read once per bundle instance, not on every lookup.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself. Every instance of this bundle reads the same
    // rows.
    return (contents);
  }

  /**
   * Each row is a {key, value} pair of Strings. A null key or value makes the map build fail with
   * NullPointerException, and a repeated key would let the later row replace the earlier one. Rows
   * run out of numeric order, for example 3014 before 3011 and the 1700s after the 3700s, which
   * does not affect lookup. Example: passing key 3700, "{0}_REFRESH", through
   * java.text.MessageFormat with the argument SALES gives SALES_REFRESH. Key 3019 takes two
   * arguments and keeps its embedded newlines and indentation. Keys 3015 and 3020 differ only in
   * letter case. The Streams step texts from 4000 to 4021 end in a newline that is part of the
   * returned string.
   */
  static final Object[][] contents =
  {
    {"2000",
     "Lost connection"}
    ,
    {"2001",
     "Please specify a valid Oracle identifier in the name field."}
    ,
    {"2002",
     "Are you sure you want to purge Admininstrative Request \"{0}\"?"}
    ,
    {"2003",
     "Unknown reason"}
    ,    
    {"2004",
     "Refresh group not found."}
    ,         
    {"3000",
     "Are you sure you want to remove Materialized View Log \"{0}\"?"}
    ,
    {"3001",
     "Are you sure you want to remove Master Group \"{0}\"?"}
    ,
    {"3002",
     "Are you sure you want to remove Refresh Group \"{0}\"?"}
    ,
    {"3003",
     "Are you sure you want to remove Local Job \"{0}\"?"}
    ,
    {"3004",
     "Are you sure you want to remove the deferred transaction \"{0}\"?"}
    ,
    {"3005",
     "Are you sure you want to remove the deferred transaction \"{0}\" to all destinations?"}
    ,
    {"3006",
     "Are you sure you want to remove Materialized View \"{0}\"?"}
    ,
    {"3007",
     "Are you sure you want to remove Local Error \"{0}\"?"}
    ,
    {"3008",
     "Are you sure you want to remove Scheduled Link \"{0}\"?"}
    ,
    {"3009",
     "Are you sure you want to remove Materialized View Group \"{0}\"?"}
    ,
    {"3010",
     "Are you sure you want to remove Deployment Template \"{0}\"?"}
    ,
    {"3014",
     "Are you sure you want to remove \"{0}\"?"}
    ,         
    {"3011",
     "Normal"}
    ,
    {"3012",
     "Broken"}
    ,
    {"3013",
     "Not Scheduled"}
    ,        
    {"3015",
     "_copy"}
    ,                   
    {"3016",
     "Shadow Group"}
    ,    
    {"3017",
     "Error occured while generating the files for user \"{0}\". Make sure you have the write privilege to the directory where offline file generation has been specified."}
    ,  
    {"3019",
     "{0} \n\n\n               Invalid DDL Text:\n\n{1}\n\n               Proceed Anyway?"}
    ,  
    {"3020",
     "_COPY"}
    ,         
    {"3040",
     "Running (Normal)"}
    ,    
    {"3041",
     "Stopping (Quiescing)"}
    ,
    {"3042",
     "Stopped (Quiesced)"}
    ,
    {"3043",
     "UNKNOWN"}
    ,         
    {"3701",
     "Are you sure you want to remove iAS Template \"{0}\"?"}
    ,    
    {"3702",
     "Are you sure you want to remove Instantiated iAS Template \"{0}\"?"}
    ,  
    {"3703",
     "This operation will remove all the instantiated iAS templates.  Are you sure that you want to do this?"}
    ,
    {"3700",
     "{0}_REFRESH"}
    ,
    {"1700",
     "Template {0} cannot be removed.  An iAS template can only be removed by its owner."}
    ,
    {"1701",
     "Template {0} cannot be cleaned up.  An iAS template can only be cleaned up by its owner."}
    ,
    {"1702",
     "Template {0} cannot be removed. It is instantiated on one or more databases. You must remove the Instantiated iAS Template from all databases before you can remove this template."}
    ,
    {"1703",
     "Template {0} cannot be prepared for export.  An iAS template can only be prepared for export by its owner."}
    ,
    {"1704",
     "Template {0} has already been prepared for export."}
    ,
    {"1705",
     "Template {0} cannot be cleaned up.  An iAS template can only be cleaned up only after it has been prepared for export."}
    ,
    {"2700",
     "Internal error - Unknown object type name."}
    ,
    {"2701",
     "Internal error - Unknown object type id."}
    ,     
    {"3060",
     "Master Site Setup"}
    ,
    {"3061",
     "Master Site"}
    ,
    {"3062",
     "Materialized View Proxy"}
    ,
    {"3063",
     "Materialized View Proxy Password"}
    ,
    {"3064",
     "Privileges granted to materialized view proxy"}
    ,
    {"3065",
     "Materialized View Site Setup Script"}
    ,
    {"3066",
     "Location"}
    ,
    {"3067",
     "The user will be prompted for the following information when the script is executed using SQL*Plus."}
    ,
    {"3068",
     "SYSTEM Password"}
    ,
    {"3069",
     "Materialized View Administrator"}
    ,
    {"3070",
     "Materialized View Administrator Password"}
    ,
    {"3071",
     "Additional users"}
    ,
    {"3072",
     "Default password is the same as the user name. The script will prompt for password when it is executed."}
    ,
    {"3073",
     "Database Link"}
    ,
    {"3074",
     "Template Offline Instantiation Files"}
    ,
    {"3075",
     "One script will be generated per user in a sub-directory with the same name as user name."}
    ,         
    {"3076",
     "Refresh Start Date"}
    ,  
    {"3077",
     "Refresh Interval"}
    ,   
    {"3078",
     "Refresh Script"}
    ,
    {"3079",
     "The refresh script is used to execute manually to refresh materialized views."}
    ,
    {"3080",
     "User {0} already exists! Skip create user."}
    ,
    {"3081",
     "Propagator already exists!"}
    ,
    {"3082",
     "WARNING: Database Link {0} already exists. You should make sure the link works. Otherwise replication may not work properly."}
    ,
    {"3083",
     "Create materialized view site administrator"}
    ,
    {"3084",
     "Grant privileges to materialized view site administrator"}
    ,
    {"3085",
     "Register materialized view site administrator as propagator"}
    ,
    {"3086",
     "Create public database link"}
    ,
    {"3087",
     "Create private database for materialized view  site administrator connect to {0} as {1}"}
    ,
    {"3088",
     "Schedule purge job owned by materialized view site administrator"}
    ,
    {"3089",                             
     "start date - now, interval - 1 day"}
    ,                     
    {"3090",
     "Create user {0}"}
    ,
    {"3091",
     "Grant privileges to user {0}"}
    ,
    {"3092",
     "Create private database link for user {0}"}
    ,    
    {"3093",
     "WARNING: Purge job already exists. It will not be scheduled again."}
    ,   

///////////     For Streams configuration     //////////////////

    {"4000",
     "Create a Streams administrator {0} at source database.\n"}
    ,        
    {"4001",
     "Create a Streams administrator {0} at destination database.\n"}
    ,
    {"4002",
     "Grant Streams administrator privileges to {0} at destination database.\n"}
    ,
    {"4018",
     "Grant Streams administrator privileges to {0} at source database.\n"}
    ,
    {"4003",
     "Create a Streams queue {0} at destination database.\n"}
    ,
    {"4019",
     "Create a Streams queue {0} at source database.\n"}
    ,
    {"4004",
     "Create a database link {0} from source database to destination database.\n"}
    ,
    {"4005",
     "Drop and re-create the database link {0} from source database to destination database.\n"}
    ,    
    {"4006",
     "Capture the whole database at source database, propagate and apply the changes to destination database.\n"}
    ,
    {"4007",
     "Capture the following schemas at source database, propagate and apply their changes to destination database.\n"}
    ,
    {"4008",
     "Capture the following tables at source database, propagate and apply their changes to destination database.\n"}
    ,    
    {"4009",
     "Export All the objects selected from source database.\n"}
    ,
    {"4020",
     "Import them to destination database.\n"}
    ,
    {"4010",
     "Start the Apply process first at destination database.\n"}
    ,
    {"4021",
     "Start the Capture process at source database.\n"}
    ,     
    {"4011",
     "Please enter the password for user {0} at the source database {1}"}
    ,
    {"4012",
     "Please enter the password for user {0} at the destination database {1}"}
    ,
    {"4013",
     "Source database"}
    ,
    {"4014",
     "Destination database"}
    ,
    {"4015",
     "Setup Operations"}
    ,
    {"4016",
     "Export/Import Operations"}
    ,         
    {"4017",
     "Startup Operations"}
    ,         
    {"4022",
     "Turn on supplemental logging and switch log file."}
    ,    
    {"4023",
     "Create and set default tablespace for LogMiner."}
};
}

package oracle.sysman.vbo.vboi;

/**
 * Categories of initialization parameters. quoted_params lists, by name in the first column, the
 * parameters whose values are text (names, paths, formats, lists of them) and so are written
 * quoted in a parameter file.
 */
public final class VboiInitParamCategory
{
  public static final String[][] quoted_params =
  {
    { "audit_file_dest" },
    { "background_dump_dest" },
    { "control_files" },
    { "core_dump_dest" },
    { "db_create_file_dest" },
    { "db_create_online_log_dest_1" },
    { "db_create_online_log_dest_2" },
    { "db_create_online_log_dest_3" },
    { "db_create_online_log_dest_4" },
    { "db_create_online_log_dest_5" },
    { "db_domain" },
    { "db_file_name_convert" },
    { "db_name" },
    { "dispatchers" },
    { "fal_client" },
    { "fal_server" },
    { "ifile" },
    { "instance_name" },
    { "local_listener" },
    { "lock_name_space" },
    { "log_archive_dest" },
    { "log_archive_dest_1" },
    { "log_archive_dest_2" },
    { "log_archive_dest_3" },
    { "log_archive_dest_4" },
    { "log_archive_dest_5" },
    { "log_archive_dest_6" },
    { "log_archive_dest_7" },
    { "log_archive_dest_8" },
    { "log_archive_dest_9" },
    { "log_archive_dest_10" },
    { "log_archive_duplex_dest" },
    { "log_archive_format" },
    { "log_file_name_convert" },
    { "nls_date_format" },
    { "nls_language" },
    { "nls_territory" },
    { "remote_listener" },
    { "service_names" },
    { "spfile" },
    { "standby_archive_dest" },
    { "user_dump_dest" },
    { "utl_file_dir" }
  };

  private VboiInitParamCategory()
  {
  }
}

package com.microsoft.clarity;

public final class R {
  private R() {
  }

  public static final class bool {
    public static final int enable_system_alarm_service_default = 0x7f050007;

    public static final int enable_system_foreground_service_default = 0x7f050008;

    public static final int enable_system_job_service_default = 0x7f050009;

    public static final int workmanager_test_configuration = 0x7f05000b;

    private bool() {
    }
  }

  public static final class id {
    public static final int clarity_fragment_tag = 0x7f09013c;

    public static final int clarity_tag = 0x7f09013d;

    private id() {
    }
  }

  public static final class string {
    public static final int androidx_startup = 0x7f12001e;

    private string() {
    }
  }
}

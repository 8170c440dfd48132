package br.com.fenlalin.probeutils;

public final class R {
  private R() {}

  public static final class array {
    public static final int array_aferidores_translogik = 0x7f030000;

    private array() {}
  }
  public static final class color {
    public static final int bluetooth = 0x7f06002d;
    public static final int bluetooth_light = 0x7f06002e;

    private color() {}
  }
  public static final class drawable {
    public static final int ic_bluetooth_button = 0x7f0800da;
    public static final int selector_btn_blue = 0x7f0802c1;

    private drawable() {}
  }
  public static final class string {
    public static final int app_name = 0x7f120022;

    private string() {}
  }
}

/*
 * Maps each bindable property and layout variable name used with Android data binding to the int
 * id that notifyPropertyChanged and binding lookups take. The ids run from 0 to 134 with no gaps,
 * in the character order of the names, so each of the 135 names has exactly one id.
 */
package br.com.fenlalin.prolog;

/**
 * Callers pass these constants rather than literal numbers: 12 means cpf only through this table,
 * and an int is all the binding code receives.
 */
public class BR {
  /**
   * Id 0 is the data-binding wildcard: notifyPropertyChanged(BR._all) or notifyChange() makes
   * every binding on the object re-read all its properties. The underscore sorts before lowercase
   * letters, which puts it first.
   */
  public static final int _all = 0;

  public static final int additionalId = 1;

  public static final int background = 2;

  public static final int backgroundColor = 3;

  public static final int birthDate = 4;

  public static final int borderColor = 5;

  public static final int branchOffice = 6;

  /**
   * A property and its ErrorEnabled flag, like branchOffice 6 and branchOfficeErrorEnabled 7, get
   * separate ids, so notifying the flag reaches only bindings that read the flag.
   */
  public static final int branchOfficeErrorEnabled = 7;

  public static final int checkPermissions = 8;

  /**
   * Order is by character code, so checkPermissions 8 comes before checkboxPermissionsText 9:
   * capital P sorts before lowercase b.
   */
  public static final int checkboxPermissionsText = 9;

  public static final int confirmSubService = 10;

  public static final int cost = 11;

  public static final int cpf = 12;

  public static final int currentKM = 13;

  public static final int custoDeProduto = 14;

  public static final int custoDeServico = 15;

  public static final int custoTotal = 16;

  public static final int date = 17;

  public static final int dateErrorEnabled = 18;

  public static final int dateTimeInicioResolucaoAsString = 19;

  public static final int dateTimeTerminoResolucaoAsString = 20;

  public static final int description = 21;

  public static final int descriptionErrorEnabled = 22;

  public static final int email = 23;

  public static final int errorOnProcessing = 24;

  public static final int filteredStatus = 25;

  public static final int fleetId = 26;

  public static final int group = 27;

  public static final int groupErrorEnabled = 28;

  public static final int infos = 29;

  public static final int issue = 30;

  public static final int item = 31;

  public static final int kmBase = 32;

  /**
   * kmBase 32 and kmBaseAsString 33 are separate ids, so each is notified on its own; a binding
   * listening for 33 does not react to a notification carrying 32.
   */
  public static final int kmBaseAsString = 33;

  public static final int kmInserido = 34;

  public static final int kmInseridoEditable = 35;

  public static final int licensePlate = 36;

  public static final int loginWithSso = 37;

  public static final int mensagemKmInsercaoBloqueado = 38;

  public static final int mensagemTrator = 39;

  public static final int messageError = 40;

  public static final int messageErrorGroovesQuantity = 41;

  public static final int messageErrorGroovesWidth = 42;

  public static final int messageErrorHeight = 43;

  public static final int messageErrorParentService = 44;

  public static final int messageErrorRim = 45;

  public static final int messageErrorServiceName = 46;

  public static final int messageErrorTireMakeId = 47;

  public static final int messageErrorTireMakeName = 48;

  public static final int messageErrorTireModelName = 49;

  public static final int messageErrorWidth = 50;

  public static final int mostrarTelemetriaMensagem = 51;

  public static final int notes = 52;

  public static final int novoKmVeiculoAsString = 53;

  public static final int odometerReading = 54;

  public static final int odometerReadingErrorEnabled = 55;

  public static final int parentId = 56;

  public static final int passInvisibleInputType = 57;

  /**
   * passInvisibleInputType 57 and passVisibleInputType 58 sit next to password 59 and
   * passwordVisible 60 only because of name order; adjacent ids imply no grouping.
   */
  public static final int passVisibleInputType = 58;

  public static final int password = 59;

  public static final int passwordVisible = 60;

  public static final int placaTratorVeiculo = 61;

  public static final int placaVeiculo = 62;

  public static final int positionNumber = 63;

  public static final int priority = 64;

  public static final int priorityCriticalSelected = 65;

  public static final int priorityErrorEnabled = 66;

  public static final int priorityHighSelected = 67;

  public static final int priorityLowSelected = 68;

  public static final int processing = 69;

  public static final int product = 70;

  public static final int quantity = 71;

  public static final int selectedBranchOffice = 72;

  public static final int selectedGroup = 73;

  public static final int service = 74;

  public static final int serviceName = 75;

  public static final int shouldDisableImage = 76;

  public static final int shouldEnableArrowDown = 77;

  public static final int shouldEnableArrowUp = 78;

  /**
   * The shouldShow names from 79 to 104 each have their own id; a view model that flips several of
   * them must notify each id, or use _all.
   */
  public static final int shouldNotSelectedServiceError = 79;

  public static final int shouldShowHeightError = 80;

  public static final int shouldShowKmBiggerThanLimitMessage = 81;

  public static final int shouldShowKmBloqueadoMessage = 82;

  public static final int shouldShowKmVariacaoAltaMessage = 83;

  public static final int shouldShowLastKmOdometerReading = 84;

  public static final int shouldShowMessageKmMenor = 85;

  public static final int shouldShowNovoKmMenorMessage = 86;

  public static final int shouldShowRimError = 87;

  public static final int shouldShowServiceDropdown = 88;

  public static final int shouldShowServiceNameError = 89;

  public static final int shouldShowTireMakeIdError = 90;

  public static final int shouldShowTireMakeNameError = 91;

  public static final int shouldShowTireModelNameError = 92;

  public static final int shouldShowTratorWarningMessage = 93;

  public static final int shouldShowTreadDepthError = 94;

  public static final int shouldShowTreadQuantityError = 95;

  public static final int shouldShowVehicleBranchOfficeError = 96;

  public static final int shouldShowVehicleGroupError = 97;

  public static final int shouldShowVehicleHasHubodometerError = 98;

  public static final int shouldShowVehicleLicensePlateError = 99;

  public static final int shouldShowVehicleMakeError = 100;

  public static final int shouldShowVehicleModelError = 101;

  public static final int shouldShowVehicleRegisterCurrentKmError = 102;

  public static final int shouldShowVehicleTypeError = 103;

  public static final int shouldShowWidthError = 104;

  public static final int somenteLeitura = 105;

  public static final int time = 106;

  public static final int timeErrorEnabled = 107;

  public static final int tireHeight = 108;

  public static final int tireMakeName = 109;

  public static final int tireMakeSelected = 110;

  public static final int tireModelName = 111;

  public static final int tireRim = 112;

  public static final int tireWidth = 113;

  public static final int title = 114;

  public static final int titleErrorEnabled = 115;

  public static final int total = 116;

  public static final int treadDepth = 117;

  public static final int treadQuantity = 118;

  public static final int useInventory = 119;

  public static final int user = 120;

  public static final int variacaoKmBloqueio = 121;

  public static final int vehicle = 122;

  public static final int vehicleErrorEnabled = 123;

  public static final int vehicleHasHubodometer = 124;

  public static final int vehicleMakeSelected = 125;

  public static final int vehicleModelSelected = 126;

  public static final int vehicleTypeSelected = 127;

  public static final int veiculoAcoplamentoHistorico = 128;

  public static final int veiculoAcoplamentoHistoricoVeiculo = 129;

  /**
   * veiculoAcoplamentoHistorico 128, veiculoAcoplamentoHistoricoVeiculo 129 and
   * veiculoHistoricoAcoplamento 130 are three distinct names, so each has its own id, and
   * notifying one leaves bindings on the others untouched.
   */
  public static final int veiculoHistoricoAcoplamento = 130;

  public static final int veiculoSelected = 131;

  /**
   * viewModel 132 has no special value; layout variables and bindable properties share this one id
   * space.
   */
  public static final int viewModel = 132;

  public static final int workOrderType = 133;

  /**
   * workOrderTypeErrorEnabled holds the highest id, 134; no id above it appears in this table.
   */
  public static final int workOrderTypeErrorEnabled = 134;
}

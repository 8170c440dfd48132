/*
 * Maps Android layout resources to the binding classes that attach data to their inflated views,
 * and keeps two reverse tables: root-view tag strings to layout ids, and numeric binding-property
 * ids to property names. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number. getDataBinder then switches on that number,
 * checks the root view's tag string and constructs the matching binding class. getLayoutId and
 * convertBrIdToString read the two nested lookup classes, and collectDependencies returns the
 * mappers of library modules. All tables are static, filled once during class initialization and
 * only read afterwards.
 */
package br.com.fenlalin.prolog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.databinding.ActivityAcoplamentoBindingImpl;
import br.com.fenlalin.prolog.databinding.ActivityCameraBindingImpl;
import br.com.fenlalin.prolog.databinding.ActivityLoginBindingImpl;
import br.com.fenlalin.prolog.databinding.ActivityNovaAfericaoPlacaBindingImpl;
import br.com.fenlalin.prolog.databinding.ActivityOldLoginBindingImpl;
import br.com.fenlalin.prolog.databinding.ActivityPhotosSyncingBindingImpl;
import br.com.fenlalin.prolog.databinding.ActivitySimpleTestBindingImpl;
import br.com.fenlalin.prolog.databinding.ActivityVehicleListBindingImpl;
import br.com.fenlalin.prolog.databinding.ActivityVehicleRegisterBindingImpl;
import br.com.fenlalin.prolog.databinding.ActivityWorkOrderResolutionProductListingBindingImpl;
import br.com.fenlalin.prolog.databinding.ActivityWorkOrderServicesResolutionVisualizationBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogDateTimePickerBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogDateTimePickerBindingLandImpl;
import br.com.fenlalin.prolog.databinding.DialogInputKmVeiculoBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogInputKmVeiculoBindingLandImpl;
import br.com.fenlalin.prolog.databinding.DialogKmVeiculoBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogKmVeiculoBindingLandImpl;
import br.com.fenlalin.prolog.databinding.DialogPesquisaNpsBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogServiceRegistrationBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogSignatureBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogTireMakeRegistrationBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogTireModelRegistrationBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogTireSizeRegistrationBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogWorkOrderCreationIssueBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogWorkOrderItemResolutionInfosBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogWorkOrderResolutionProductEditionBindingImpl;
import br.com.fenlalin.prolog.databinding.DialogWorkOrderResolutionServiceEditionBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentChecklistPhotosSyncingBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentColetaKmAcoplamentoBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentCriacaoEdicaoAcoplamentoBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentFaleConoscoBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentFaleConoscoListagemBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentFeedbackSolicitacaoFolgaBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentListagemHistoricoAcoplamentoBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentMotivoDescartePhotosSyncingBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentNovaSolicitacaoFolgaBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentNovoFaleConoscoBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentNovoFaleConoscoBindingLandImpl;
import br.com.fenlalin.prolog.databinding.FragmentSelecaoOpcoesNovoChecklistBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentSolicitacoesFolgaOperacionalBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentSolicitacoesFolgaSupervisorBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentTireRegisterPhotosSyncingBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentVehicleListBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentVehicleRegisterBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl;
import br.com.fenlalin.prolog.databinding.FragmentWorkOrderServicesResolutionVisualizationBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemAttachmentListAdapterBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemColetaKmAcoplamentoBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemCriacaoEdicaoAcoplamentoBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemListagemHistoricoAcoplamentoBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemPhotoBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemSectionBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemVehicleListBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderCreationIssueBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderCreationThumbnailMediaBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderProductsResolutionSummaryBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderResolutionProductEditionServiceBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderResolutionProductListingBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderResolutionProductServiceRelatedBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderResolutionProductsBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderResolutionServiceEditionIssueBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderServiceResolutionEditionIssueBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderServiceResolutionVisualizationBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderServicesResolutionIssueBindingImpl;
import br.com.fenlalin.prolog.databinding.ItemWorkOrderServicesResolutionSummaryBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaBiToco21BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaBiTruck22BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaBiTruck3EixoSingleBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaBiTruckSingle22BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaBiarticulado13BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarreta01BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarreta02BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarreta03BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarreta04BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarreta04SingleBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarreta05BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarreta06BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarreta07BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarreta08BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarreta5Eixos2DirecionaisBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarretaSingle01BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarretaSingle02BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaCarretaSingle03BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaEmpilhadeira24BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaEmpilhadeira44BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaEmpilhadeiraCodigo6BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaEmpilhadeiraCodigo7BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaMotoBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaPrancha3EixosBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaPrancha4BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaPrancha5Eixos4PneusBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaPrancha5Eixos8PneusBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaPrancha6BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaPrancha6Eixos8PneusBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaPrancha7BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaPrancha8BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaReboque4EixosBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaRtgBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaSuperarticulado13BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaToco11BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaTricicloInvertidoBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaTruck12BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaTruck5EixosDirecionaiTriploBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaTruckEletricoAdaptado12BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaTruckSingle12BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialDiagramaVeiculoLeve11BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosBiTruck22BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosBiTruck3EixoSingleBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosBiTruckSingle22BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosBiarticulado13BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarreta01BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarreta02BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarreta03BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarreta04BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarreta04SingleBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarreta05BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarreta06BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarreta07BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarreta08BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarreta5Eixos2DirecionaisBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarretaSingle01BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarretaSingle02BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosCarretaSingle03BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosMotoBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosPrancha3BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosPrancha4BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosPrancha5Eixos4PneusBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosPrancha5Eixos8PneusBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosPrancha68PneusBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosPrancha6BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosPrancha7BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosPrancha8BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosReboque4EixosBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosSuperarticulado13BindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosTricicloInvertidoBindingImpl;
import br.com.fenlalin.prolog.databinding.PartialEixosTruck5EixosDirecionalTriploBindingImpl;
import br.com.fenlalin.prolog.databinding.PreviewSignatureViewBindingImpl;
import br.com.fenlalin.prolog.databinding.SectionedGalleryViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout known here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch, and one
 * InnerLayoutIdLookup entry per accepted tag string. Leaving one out has visible effects. Without
 * the put, getDataBinder returns null for that layout before reaching the switch. Without the
 * case, the switch falls through and also returns null. Without the tag entry, getLayoutId returns
 * 0 for that tag. The class holds no instance state, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
	 * not hold, and getDataBinder reads 0 as a layout this mapper does not know. A constant of 0
	 * would make its layout indistinguishable from an unknown one, so that layout would always get
	 * null. The values only serve as switch labels and lookup values, so they must be unique and
	 * positive but carry no other meaning.
	 */
	private static final int LAYOUT_ACTIVITYACOPLAMENTO = 1;

	private static final int LAYOUT_ACTIVITYCAMERA = 2;

	private static final int LAYOUT_ACTIVITYLOGIN = 3;

	private static final int LAYOUT_ACTIVITYNOVAAFERICAOPLACA = 4;

	private static final int LAYOUT_ACTIVITYOLDLOGIN = 5;

	private static final int LAYOUT_ACTIVITYPHOTOSSYNCING = 6;

	private static final int LAYOUT_ACTIVITYSIMPLETEST = 7;

	private static final int LAYOUT_ACTIVITYVEHICLELIST = 8;

	private static final int LAYOUT_ACTIVITYVEHICLEREGISTER = 9;

	/**
	 * Constant names drop the underscores of the resource name, so
	 * activity_work_order_resolution_product_listing becomes
	 * LAYOUT_ACTIVITYWORKORDERRESOLUTIONPRODUCTLISTING. The name is only a label; the table and
	 * the switch both work with the number 10. Activity constants 1 to 11 each have exactly one
	 * accepted tag string.
	 */
	private static final int LAYOUT_ACTIVITYWORKORDERRESOLUTIONPRODUCTLISTING = 10;

	private static final int LAYOUT_ACTIVITYWORKORDERSERVICESRESOLUTIONVISUALIZATION = 11;

	/**
	 * The dialog constants run from 12 to 24. Three of them, 12, 13 and 14, belong to layouts that
	 * also exist in a landscape resource folder. Their switch cases accept two tag strings and
	 * build a different binding class for each. The local id stays the same for both variants,
	 * because both share one resource id.
	 */
	private static final int LAYOUT_DIALOGDATETIMEPICKER = 12;

	private static final int LAYOUT_DIALOGINPUTKMVEICULO = 13;

	/**
	 * 14 is used both in the dialog_km_veiculo put and as the label of a switch case with two tag
	 * checks. Every use goes through the constant name, so changing the number needs no other edit
	 * as long as it stays unique and positive.
	 */
	private static final int LAYOUT_DIALOGKMVEICULO = 14;

	private static final int LAYOUT_DIALOGPESQUISANPS = 15;

	private static final int LAYOUT_DIALOGSERVICEREGISTRATION = 16;

	private static final int LAYOUT_DIALOGSIGNATURE = 17;

	private static final int LAYOUT_DIALOGTIREMAKEREGISTRATION = 18;

	private static final int LAYOUT_DIALOGTIREMODELREGISTRATION = 19;

	private static final int LAYOUT_DIALOGTIRESIZEREGISTRATION = 20;

	private static final int LAYOUT_DIALOGWORKORDERCREATIONISSUE = 21;

	private static final int LAYOUT_DIALOGWORKORDERITEMRESOLUTIONINFOS = 22;

	private static final int LAYOUT_DIALOGWORKORDERRESOLUTIONPRODUCTEDITION = 23;

	private static final int LAYOUT_DIALOGWORKORDERRESOLUTIONSERVICEEDITION = 24;

	/**
	 * Fragment constants run from 25 to 42. Number 34 is the fourth layout with a landscape
	 * variant and is handled the same way as the three dialogs above. The others accept one tag
	 * each.
	 */
	private static final int LAYOUT_FRAGMENTCHECKLISTPHOTOSSYNCING = 25;

	private static final int LAYOUT_FRAGMENTCOLETAKMACOPLAMENTO = 26;

	private static final int LAYOUT_FRAGMENTCRIACAOEDICAOACOPLAMENTO = 27;

	private static final int LAYOUT_FRAGMENTFALECONOSCO = 28;

	private static final int LAYOUT_FRAGMENTFALECONOSCOLISTAGEM = 29;

	private static final int LAYOUT_FRAGMENTFEEDBACKSOLICITACAOFOLGA = 30;

	private static final int LAYOUT_FRAGMENTLISTAGEMHISTORICOACOPLAMENTO = 31;

	private static final int LAYOUT_FRAGMENTMOTIVODESCARTEPHOTOSSYNCING = 32;

	private static final int LAYOUT_FRAGMENTNOVASOLICITACAOFOLGA = 33;

	private static final int LAYOUT_FRAGMENTNOVOFALECONOSCO = 34;

	private static final int LAYOUT_FRAGMENTSELECAOOPCOESNOVOCHECKLIST = 35;

	private static final int LAYOUT_FRAGMENTSOLICITACOESFOLGAOPERACIONAL = 36;

	private static final int LAYOUT_FRAGMENTSOLICITACOESFOLGASUPERVISOR = 37;

	private static final int LAYOUT_FRAGMENTTIREREGISTERPHOTOSSYNCING = 38;

	private static final int LAYOUT_FRAGMENTVEHICLELIST = 39;

	private static final int LAYOUT_FRAGMENTVEHICLEREGISTER = 40;

	private static final int LAYOUT_FRAGMENTVISUALIZACAOVEICULOHISTORICOACOPLAMENTO = 41;

	private static final int LAYOUT_FRAGMENTWORKORDERSERVICESRESOLUTIONVISUALIZATION = 42;

	/**
	 * Item constants run from 43 to 62. Each has a single default-folder tag, so its case accepts
	 * exactly one string and throws for anything else.
	 */
	private static final int LAYOUT_ITEMATTACHMENTLISTADAPTER = 43;

	private static final int LAYOUT_ITEMCOLETAKMACOPLAMENTO = 44;

	private static final int LAYOUT_ITEMCRIACAOEDICAOACOPLAMENTO = 45;

	private static final int LAYOUT_ITEMLISTAGEMHISTORICOACOPLAMENTO = 46;

	private static final int LAYOUT_ITEMPHOTO = 47;

	private static final int LAYOUT_ITEMSECTION = 48;

	private static final int LAYOUT_ITEMVEHICLELIST = 49;

	private static final int LAYOUT_ITEMVISUALIZACAOVEICULOHISTORICOACOPLAMENTO = 50;

	private static final int LAYOUT_ITEMWORKORDERCREATIONISSUE = 51;

	private static final int LAYOUT_ITEMWORKORDERCREATIONTHUMBNAILMEDIA = 52;

	private static final int LAYOUT_ITEMWORKORDERPRODUCTSRESOLUTIONSUMMARY = 53;

	private static final int LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTEDITIONSERVICE = 54;

	private static final int LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTLISTING = 55;

	private static final int LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTSERVICERELATED = 56;

	private static final int LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTS = 57;

	private static final int LAYOUT_ITEMWORKORDERRESOLUTIONSERVICEEDITIONISSUE = 58;

	private static final int LAYOUT_ITEMWORKORDERSERVICERESOLUTIONEDITIONISSUE = 59;

	private static final int LAYOUT_ITEMWORKORDERSERVICERESOLUTIONVISUALIZATION = 60;

	private static final int LAYOUT_ITEMWORKORDERSERVICESRESOLUTIONISSUE = 61;

	private static final int LAYOUT_ITEMWORKORDERSERVICESRESOLUTIONSUMMARY = 62;

	/**
	 * Constants 63 to 103 cover the partial_diagrama layouts and 104 to 133 the partial_eixos
	 * layouts. The digits inside these names are part of the layout names, and so of the tag
	 * strings getDataBinder compares. Two layouts that differ only by a suffix such as _single
	 * therefore still need separate constants and cases.
	 */
	private static final int LAYOUT_PARTIALDIAGRAMABITOCO21 = 63;

	private static final int LAYOUT_PARTIALDIAGRAMABITRUCK22 = 64;

	private static final int LAYOUT_PARTIALDIAGRAMABITRUCK3EIXOSINGLE = 65;

	private static final int LAYOUT_PARTIALDIAGRAMABITRUCKSINGLE22 = 66;

	private static final int LAYOUT_PARTIALDIAGRAMABIARTICULADO13 = 67;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETA01 = 68;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETA02 = 69;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETA03 = 70;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETA04 = 71;

	/**
	 * 72 and 71 are separate layouts despite the shared carreta_0_4 prefix. Only the full tag
	 * string decides which of them a view belongs to.
	 */
	private static final int LAYOUT_PARTIALDIAGRAMACARRETA04SINGLE = 72;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETA05 = 73;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETA06 = 74;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETA07 = 75;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETA08 = 76;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETA5EIXOS2DIRECIONAIS = 77;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETASINGLE01 = 78;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETASINGLE02 = 79;

	private static final int LAYOUT_PARTIALDIAGRAMACARRETASINGLE03 = 80;

	private static final int LAYOUT_PARTIALDIAGRAMAEMPILHADEIRA24 = 81;

	private static final int LAYOUT_PARTIALDIAGRAMAEMPILHADEIRA44 = 82;

	private static final int LAYOUT_PARTIALDIAGRAMAEMPILHADEIRACODIGO6 = 83;

	private static final int LAYOUT_PARTIALDIAGRAMAEMPILHADEIRACODIGO7 = 84;

	private static final int LAYOUT_PARTIALDIAGRAMAMOTO = 85;

	private static final int LAYOUT_PARTIALDIAGRAMAPRANCHA3EIXOS = 86;

	private static final int LAYOUT_PARTIALDIAGRAMAPRANCHA4 = 87;

	private static final int LAYOUT_PARTIALDIAGRAMAPRANCHA5EIXOS4PNEUS = 88;

	private static final int LAYOUT_PARTIALDIAGRAMAPRANCHA5EIXOS8PNEUS = 89;

	private static final int LAYOUT_PARTIALDIAGRAMAPRANCHA6 = 90;

	private static final int LAYOUT_PARTIALDIAGRAMAPRANCHA6EIXOS8PNEUS = 91;

	private static final int LAYOUT_PARTIALDIAGRAMAPRANCHA7 = 92;

	private static final int LAYOUT_PARTIALDIAGRAMAPRANCHA8 = 93;

	private static final int LAYOUT_PARTIALDIAGRAMAREBOQUE4EIXOS = 94;

	private static final int LAYOUT_PARTIALDIAGRAMARTG = 95;

	private static final int LAYOUT_PARTIALDIAGRAMASUPERARTICULADO13 = 96;

	private static final int LAYOUT_PARTIALDIAGRAMATOCO11 = 97;

	private static final int LAYOUT_PARTIALDIAGRAMATRICICLOINVERTIDO = 98;

	private static final int LAYOUT_PARTIALDIAGRAMATRUCK12 = 99;

	private static final int LAYOUT_PARTIALDIAGRAMATRUCK5EIXOSDIRECIONAITRIPLO = 100;

	private static final int LAYOUT_PARTIALDIAGRAMATRUCKELETRICOADAPTADO12 = 101;

	private static final int LAYOUT_PARTIALDIAGRAMATRUCKSINGLE12 = 102;

	private static final int LAYOUT_PARTIALDIAGRAMAVEICULOLEVE11 = 103;

	/**
	 * First of the partial_eixos block. Its names do not mirror the partial_diagrama block one for
	 * one. For example, partial_diagrama_prancha_6_eixos_8_pneus sits beside
	 * partial_eixos_prancha_6_8_pneus, and several partial_diagrama layouts have no partial_eixos
	 * entry at all. Each constant must be matched to its own resource name rather than derived
	 * from the other block.
	 */
	private static final int LAYOUT_PARTIALEIXOSBITRUCK22 = 104;

	private static final int LAYOUT_PARTIALEIXOSBITRUCK3EIXOSINGLE = 105;

	private static final int LAYOUT_PARTIALEIXOSBITRUCKSINGLE22 = 106;

	private static final int LAYOUT_PARTIALEIXOSBIARTICULADO13 = 107;

	private static final int LAYOUT_PARTIALEIXOSCARRETA01 = 108;

	private static final int LAYOUT_PARTIALEIXOSCARRETA02 = 109;

	private static final int LAYOUT_PARTIALEIXOSCARRETA03 = 110;

	private static final int LAYOUT_PARTIALEIXOSCARRETA04 = 111;

	private static final int LAYOUT_PARTIALEIXOSCARRETA04SINGLE = 112;

	private static final int LAYOUT_PARTIALEIXOSCARRETA05 = 113;

	private static final int LAYOUT_PARTIALEIXOSCARRETA06 = 114;

	private static final int LAYOUT_PARTIALEIXOSCARRETA07 = 115;

	private static final int LAYOUT_PARTIALEIXOSCARRETA08 = 116;

	private static final int LAYOUT_PARTIALEIXOSCARRETA5EIXOS2DIRECIONAIS = 117;

	private static final int LAYOUT_PARTIALEIXOSCARRETASINGLE01 = 118;

	private static final int LAYOUT_PARTIALEIXOSCARRETASINGLE02 = 119;

	private static final int LAYOUT_PARTIALEIXOSCARRETASINGLE03 = 120;

	private static final int LAYOUT_PARTIALEIXOSMOTO = 121;

	private static final int LAYOUT_PARTIALEIXOSPRANCHA3 = 122;

	private static final int LAYOUT_PARTIALEIXOSPRANCHA4 = 123;

	private static final int LAYOUT_PARTIALEIXOSPRANCHA5EIXOS4PNEUS = 124;

	private static final int LAYOUT_PARTIALEIXOSPRANCHA5EIXOS8PNEUS = 125;

	private static final int LAYOUT_PARTIALEIXOSPRANCHA6 = 126;

	/**
	 * 127 is partial_eixos_prancha_6_8_pneus, distinct from 126 for partial_eixos_prancha_6. Each
	 * has its own put, case and tag entry.
	 */
	private static final int LAYOUT_PARTIALEIXOSPRANCHA68PNEUS = 127;

	private static final int LAYOUT_PARTIALEIXOSPRANCHA7 = 128;

	private static final int LAYOUT_PARTIALEIXOSPRANCHA8 = 129;

	private static final int LAYOUT_PARTIALEIXOSREBOQUE4EIXOS = 130;

	private static final int LAYOUT_PARTIALEIXOSSUPERARTICULADO13 = 131;

	private static final int LAYOUT_PARTIALEIXOSTRICICLOINVERTIDO = 132;

	private static final int LAYOUT_PARTIALEIXOSTRUCK5EIXOSDIRECIONALTRIPLO = 133;

	/**
	 * Layout 134, and 135 below, are the only layouts whose binding classes are built from an
	 * array of root views. They are the only cases in the View[] overload of getDataBinder. The
	 * single-view overload wraps its view in a one-element array for them.
	 */
	private static final int LAYOUT_PREVIEWSIGNATUREVIEW = 134;

	private static final int LAYOUT_SECTIONEDGALLERYVIEW = 135;

	/**
	 * Numbers 136 and 137 extend the sequence after the view-array layouts instead of sitting in
	 * name order with the other activity and fragment constants. The position has no effect on
	 * behavior. SparseIntArray keys, HashMap keys and switch labels are all matched by value, so
	 * these constants and their cases can appear anywhere as long as the numbers stay unique.
	 */
	private static final int LAYOUT_ACTIVITYPROBEINSPECTION = 136;

	private static final int LAYOUT_FRAGMENTPROBEVALIDATION = 137;

	/**
	 * Translates an R.layout resource id (the key) into one of the local constants above (the
	 * value). SparseIntArray keeps keys sorted and finds them by binary search, so the order of
	 * the put calls below does not matter. The constructor argument 135 is only an initial
	 * capacity; the static block puts 137 entries, and the array grows to hold them. The table is
	 * filled once when the class is initialized and only read afterwards.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

	static {
		// Keys come from this module's R class, and values are the local constants. Worked
		// example: getDataBinder(component, view, R.layout.activity_acoplamento) reads 1 here,
		// passes the greater-than-zero test and enters the LAYOUT_ACTIVITYACOPLAMENTO case.
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_acoplamento, LAYOUT_ACTIVITYACOPLAMENTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_nova_afericao_placa, LAYOUT_ACTIVITYNOVAAFERICAOPLACA);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_old_login, LAYOUT_ACTIVITYOLDLOGIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_photos_syncing, LAYOUT_ACTIVITYPHOTOSSYNCING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_simple_test, LAYOUT_ACTIVITYSIMPLETEST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_vehicle_list, LAYOUT_ACTIVITYVEHICLELIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_vehicle_register, LAYOUT_ACTIVITYVEHICLEREGISTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_work_order_resolution_product_listing, LAYOUT_ACTIVITYWORKORDERRESOLUTIONPRODUCTLISTING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_work_order_services_resolution_visualization, LAYOUT_ACTIVITYWORKORDERSERVICESRESOLUTIONVISUALIZATION);
		// There is only one entry per layout resource, even for layouts with a landscape variant.
		// Both variants share the resource id R.layout.dialog_date_time_picker, so the choice
		// between the two binding classes is made later from the view tag, not from this table.
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_date_time_picker, LAYOUT_DIALOGDATETIMEPICKER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_input_km_veiculo, LAYOUT_DIALOGINPUTKMVEICULO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_km_veiculo, LAYOUT_DIALOGKMVEICULO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_pesquisa_nps, LAYOUT_DIALOGPESQUISANPS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_service_registration, LAYOUT_DIALOGSERVICEREGISTRATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_tire_make_registration, LAYOUT_DIALOGTIREMAKEREGISTRATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_tire_model_registration, LAYOUT_DIALOGTIREMODELREGISTRATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_tire_size_registration, LAYOUT_DIALOGTIRESIZEREGISTRATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_work_order_creation_issue, LAYOUT_DIALOGWORKORDERCREATIONISSUE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_work_order_item_resolution_infos, LAYOUT_DIALOGWORKORDERITEMRESOLUTIONINFOS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_work_order_resolution_product_edition, LAYOUT_DIALOGWORKORDERRESOLUTIONPRODUCTEDITION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.dialog_work_order_resolution_service_edition, LAYOUT_DIALOGWORKORDERRESOLUTIONSERVICEEDITION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_checklist_photos_syncing, LAYOUT_FRAGMENTCHECKLISTPHOTOSSYNCING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_coleta_km_acoplamento, LAYOUT_FRAGMENTCOLETAKMACOPLAMENTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_criacao_edicao_acoplamento, LAYOUT_FRAGMENTCRIACAOEDICAOACOPLAMENTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_fale_conosco, LAYOUT_FRAGMENTFALECONOSCO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_fale_conosco_listagem, LAYOUT_FRAGMENTFALECONOSCOLISTAGEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_feedback_solicitacao_folga, LAYOUT_FRAGMENTFEEDBACKSOLICITACAOFOLGA);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_listagem_historico_acoplamento, LAYOUT_FRAGMENTLISTAGEMHISTORICOACOPLAMENTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_motivo_descarte_photos_syncing, LAYOUT_FRAGMENTMOTIVODESCARTEPHOTOSSYNCING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_nova_solicitacao_folga, LAYOUT_FRAGMENTNOVASOLICITACAOFOLGA);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_novo_fale_conosco, LAYOUT_FRAGMENTNOVOFALECONOSCO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_selecao_opcoes_novo_checklist, LAYOUT_FRAGMENTSELECAOOPCOESNOVOCHECKLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_solicitacoes_folga_operacional, LAYOUT_FRAGMENTSOLICITACOESFOLGAOPERACIONAL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_solicitacoes_folga_supervisor, LAYOUT_FRAGMENTSOLICITACOESFOLGASUPERVISOR);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_tire_register_photos_syncing, LAYOUT_FRAGMENTTIREREGISTERPHOTOSSYNCING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_vehicle_list, LAYOUT_FRAGMENTVEHICLELIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_vehicle_register, LAYOUT_FRAGMENTVEHICLEREGISTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_visualizacao_veiculo_historico_acoplamento, LAYOUT_FRAGMENTVISUALIZACAOVEICULOHISTORICOACOPLAMENTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_work_order_services_resolution_visualization, LAYOUT_FRAGMENTWORKORDERSERVICESRESOLUTIONVISUALIZATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_attachment_list_adapter, LAYOUT_ITEMATTACHMENTLISTADAPTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_coleta_km_acoplamento, LAYOUT_ITEMCOLETAKMACOPLAMENTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_criacao_edicao_acoplamento, LAYOUT_ITEMCRIACAOEDICAOACOPLAMENTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_listagem_historico_acoplamento, LAYOUT_ITEMLISTAGEMHISTORICOACOPLAMENTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_photo, LAYOUT_ITEMPHOTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_section, LAYOUT_ITEMSECTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_vehicle_list, LAYOUT_ITEMVEHICLELIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_visualizacao_veiculo_historico_acoplamento, LAYOUT_ITEMVISUALIZACAOVEICULOHISTORICOACOPLAMENTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_creation_issue, LAYOUT_ITEMWORKORDERCREATIONISSUE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_creation_thumbnail_media, LAYOUT_ITEMWORKORDERCREATIONTHUMBNAILMEDIA);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_products_resolution_summary, LAYOUT_ITEMWORKORDERPRODUCTSRESOLUTIONSUMMARY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_resolution_product_edition_service, LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTEDITIONSERVICE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_resolution_product_listing, LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTLISTING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_resolution_product_service_related, LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTSERVICERELATED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_resolution_products, LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_resolution_service_edition_issue, LAYOUT_ITEMWORKORDERRESOLUTIONSERVICEEDITIONISSUE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_service_resolution_edition_issue, LAYOUT_ITEMWORKORDERSERVICERESOLUTIONEDITIONISSUE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_service_resolution_visualization, LAYOUT_ITEMWORKORDERSERVICERESOLUTIONVISUALIZATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_services_resolution_issue, LAYOUT_ITEMWORKORDERSERVICESRESOLUTIONISSUE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.item_work_order_services_resolution_summary, LAYOUT_ITEMWORKORDERSERVICESRESOLUTIONSUMMARY);
		// From here the partial_diagrama and partial_eixos resource ids are registered. The
		// resource names keep underscores between digits (partial_diagrama_bi_toco_2_1), while the
		// constant names drop them (LAYOUT_PARTIALDIAGRAMABITOCO21). A new entry must therefore be
		// written against the exact resource name, not reconstructed from the constant.
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_bi_toco_2_1, LAYOUT_PARTIALDIAGRAMABITOCO21);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_bi_truck_2_2, LAYOUT_PARTIALDIAGRAMABITRUCK22);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_bi_truck_3_eixo_single, LAYOUT_PARTIALDIAGRAMABITRUCK3EIXOSINGLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_bi_truck_single_2_2, LAYOUT_PARTIALDIAGRAMABITRUCKSINGLE22);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_biarticulado_1_3, LAYOUT_PARTIALDIAGRAMABIARTICULADO13);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_1, LAYOUT_PARTIALDIAGRAMACARRETA01);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_2, LAYOUT_PARTIALDIAGRAMACARRETA02);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_3, LAYOUT_PARTIALDIAGRAMACARRETA03);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_4, LAYOUT_PARTIALDIAGRAMACARRETA04);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_4_single, LAYOUT_PARTIALDIAGRAMACARRETA04SINGLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_5, LAYOUT_PARTIALDIAGRAMACARRETA05);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_6, LAYOUT_PARTIALDIAGRAMACARRETA06);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_7, LAYOUT_PARTIALDIAGRAMACARRETA07);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_8, LAYOUT_PARTIALDIAGRAMACARRETA08);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_5_eixos_2_direcionais, LAYOUT_PARTIALDIAGRAMACARRETA5EIXOS2DIRECIONAIS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_single_0_1, LAYOUT_PARTIALDIAGRAMACARRETASINGLE01);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_single_0_2, LAYOUT_PARTIALDIAGRAMACARRETASINGLE02);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_single_0_3, LAYOUT_PARTIALDIAGRAMACARRETASINGLE03);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_empilhadeira_2_4, LAYOUT_PARTIALDIAGRAMAEMPILHADEIRA24);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_empilhadeira_4_4, LAYOUT_PARTIALDIAGRAMAEMPILHADEIRA44);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_empilhadeira_codigo_6, LAYOUT_PARTIALDIAGRAMAEMPILHADEIRACODIGO6);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_empilhadeira_codigo_7, LAYOUT_PARTIALDIAGRAMAEMPILHADEIRACODIGO7);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_moto, LAYOUT_PARTIALDIAGRAMAMOTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_3_eixos, LAYOUT_PARTIALDIAGRAMAPRANCHA3EIXOS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_4, LAYOUT_PARTIALDIAGRAMAPRANCHA4);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_5_eixos_4_pneus, LAYOUT_PARTIALDIAGRAMAPRANCHA5EIXOS4PNEUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_5_eixos_8_pneus, LAYOUT_PARTIALDIAGRAMAPRANCHA5EIXOS8PNEUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_6, LAYOUT_PARTIALDIAGRAMAPRANCHA6);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_6_eixos_8_pneus, LAYOUT_PARTIALDIAGRAMAPRANCHA6EIXOS8PNEUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_7, LAYOUT_PARTIALDIAGRAMAPRANCHA7);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_8, LAYOUT_PARTIALDIAGRAMAPRANCHA8);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_reboque_4_eixos, LAYOUT_PARTIALDIAGRAMAREBOQUE4EIXOS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_rtg, LAYOUT_PARTIALDIAGRAMARTG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_superarticulado_1_3, LAYOUT_PARTIALDIAGRAMASUPERARTICULADO13);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_toco_1_1, LAYOUT_PARTIALDIAGRAMATOCO11);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_triciclo_invertido, LAYOUT_PARTIALDIAGRAMATRICICLOINVERTIDO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_truck_1_2, LAYOUT_PARTIALDIAGRAMATRUCK12);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_truck_5_eixos_direcionai_triplo, LAYOUT_PARTIALDIAGRAMATRUCK5EIXOSDIRECIONAITRIPLO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_truck_eletrico_adaptado_1_2, LAYOUT_PARTIALDIAGRAMATRUCKELETRICOADAPTADO12);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_truck_single_1_2, LAYOUT_PARTIALDIAGRAMATRUCKSINGLE12);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_diagrama_veiculo_leve_1_1, LAYOUT_PARTIALDIAGRAMAVEICULOLEVE11);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_bi_truck_2_2, LAYOUT_PARTIALEIXOSBITRUCK22);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_bi_truck_3_eixo_single, LAYOUT_PARTIALEIXOSBITRUCK3EIXOSINGLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_bi_truck_single_2_2, LAYOUT_PARTIALEIXOSBITRUCKSINGLE22);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_biarticulado_1_3, LAYOUT_PARTIALEIXOSBIARTICULADO13);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_1, LAYOUT_PARTIALEIXOSCARRETA01);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_2, LAYOUT_PARTIALEIXOSCARRETA02);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_3, LAYOUT_PARTIALEIXOSCARRETA03);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_4, LAYOUT_PARTIALEIXOSCARRETA04);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_4_single, LAYOUT_PARTIALEIXOSCARRETA04SINGLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_5, LAYOUT_PARTIALEIXOSCARRETA05);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_6, LAYOUT_PARTIALEIXOSCARRETA06);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_7, LAYOUT_PARTIALEIXOSCARRETA07);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_8, LAYOUT_PARTIALEIXOSCARRETA08);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_5_eixos_2_direcionais, LAYOUT_PARTIALEIXOSCARRETA5EIXOS2DIRECIONAIS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_single_0_1, LAYOUT_PARTIALEIXOSCARRETASINGLE01);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_single_0_2, LAYOUT_PARTIALEIXOSCARRETASINGLE02);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_single_0_3, LAYOUT_PARTIALEIXOSCARRETASINGLE03);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_moto, LAYOUT_PARTIALEIXOSMOTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_3, LAYOUT_PARTIALEIXOSPRANCHA3);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_4, LAYOUT_PARTIALEIXOSPRANCHA4);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_5_eixos_4_pneus, LAYOUT_PARTIALEIXOSPRANCHA5EIXOS4PNEUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_5_eixos_8_pneus, LAYOUT_PARTIALEIXOSPRANCHA5EIXOS8PNEUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_6, LAYOUT_PARTIALEIXOSPRANCHA6);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_6_8_pneus, LAYOUT_PARTIALEIXOSPRANCHA68PNEUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_7, LAYOUT_PARTIALEIXOSPRANCHA7);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_8, LAYOUT_PARTIALEIXOSPRANCHA8);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_reboque_4_eixos, LAYOUT_PARTIALEIXOSREBOQUE4EIXOS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_superarticulado_1_3, LAYOUT_PARTIALEIXOSSUPERARTICULADO13);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_triciclo_invertido, LAYOUT_PARTIALEIXOSTRICICLOINVERTIDO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.partial_eixos_truck_5_eixos_direcional_triplo, LAYOUT_PARTIALEIXOSTRUCK5EIXOSDIRECIONALTRIPLO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.preview_signature_view, LAYOUT_PREVIEWSIGNATUREVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.sectioned_gallery_view, LAYOUT_SECTIONEDGALLERYVIEW);
		// The last two entries map to 136 and 137. Without them the two layouts' switch cases
		// could never be reached: the lookup would return 0, and getDataBinder would return null
		// before the switch.
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.activity_probe_inspection, LAYOUT_ACTIVITYPROBEINSPECTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.fenlalin.prolog.R.layout.fragment_probe_validation, LAYOUT_FRAGMENTPROBEVALIDATION);
	}

	/**
	 * Builds the binding object for a single inflated root view. The resource id becomes a local
	 * id through INTERNAL_LAYOUT_ID_LOOKUP, the view's tag is checked for null, and the switch
	 * compares the tag with the exact string(s) for that layout. On a match it constructs the
	 * binding class with the component and the view. The method returns null only when the layout
	 * id is not in the table or has no case. A known layout with a null or mismatched tag raises
	 * an exception instead.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// An id that is not a key yields 0, the SparseIntArray default. This includes a layout
		// from another module and any non-layout resource id.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		// The greater-than-zero test separates known layouts from unknown ones. A layout outside
		// this module skips the tag check and the switch and falls through to the final return
		// null, leaving the decision to the caller.
		if(localizedLayoutId > 0) {
			// The tag is read from the root view only after the layout is known to this mapper, so
			// views of foreign layouts are never inspected. Each comparison below calls equals on
			// the string literal with the tag as argument, so a tag that is not a String fails
			// every comparison and reaches the throw.
			final Object tag = view.getTag();
			// A known layout whose root has no tag stops with a RuntimeException instead of
			// returning null. A caller therefore cannot mistake it for a layout this mapper does
			// not know.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Each case first tries the accepted tag string(s) for its layout and returns as soon
			// as one matches. If none matches, it throws IllegalArgumentException naming the
			// layout and echoing the received tag. No case breaks out, so every path inside a case
			// ends in return or throw. Control reaches the final return null only when no case
			// label equals the local id.
			switch(localizedLayoutId) {
				// Worked example: layoutId R.layout.activity_acoplamento gives local id 1. A root
				// tag of "layout/activity_acoplamento_0" then returns new
				// ActivityAcoplamentoBindingImpl(component, view).
				case  LAYOUT_ACTIVITYACOPLAMENTO: {
					if ("layout/activity_acoplamento_0".equals(tag)) {
						return new ActivityAcoplamentoBindingImpl(component, view);
					}
					// Worked example: the same layout id with a root tag of
					// "layout/activity_camera_0" skips the return and throws here, with a message
					// ending in that received tag. The tag must name the same layout as the id.
					throw new IllegalArgumentException("The tag for activity_acoplamento is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYCAMERA: {
					if ("layout/activity_camera_0".equals(tag)) {
						return new ActivityCameraBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
				}
				// The match is exact, including letter case, the folder prefix and the trailing
				// _0. A tag such as "layout/activity_login_1" or "Layout/activity_login_0" fails
				// the comparison and reaches the throw below.
				case  LAYOUT_ACTIVITYLOGIN: {
					if ("layout/activity_login_0".equals(tag)) {
						return new ActivityLoginBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYNOVAAFERICAOPLACA: {
					if ("layout/activity_nova_afericao_placa_0".equals(tag)) {
						return new ActivityNovaAfericaoPlacaBindingImpl(component, view);
					}
					// The message quotes the received tag, so a logged exception shows which
					// layout's tag the view carries. For example, it ends in "Received:
					// layout/activity_login_0" when a login view is passed with this id.
					throw new IllegalArgumentException("The tag for activity_nova_afericao_placa is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYOLDLOGIN: {
					if ("layout/activity_old_login_0".equals(tag)) {
						return new ActivityOldLoginBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_old_login is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYPHOTOSSYNCING: {
					if ("layout/activity_photos_syncing_0".equals(tag)) {
						return new ActivityPhotosSyncingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_photos_syncing is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYSIMPLETEST: {
					if ("layout/activity_simple_test_0".equals(tag)) {
						return new ActivitySimpleTestBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_simple_test is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYVEHICLELIST: {
					if ("layout/activity_vehicle_list_0".equals(tag)) {
						return new ActivityVehicleListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_vehicle_list is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYVEHICLEREGISTER: {
					if ("layout/activity_vehicle_register_0".equals(tag)) {
						return new ActivityVehicleRegisterBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_vehicle_register is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYWORKORDERRESOLUTIONPRODUCTLISTING: {
					if ("layout/activity_work_order_resolution_product_listing_0".equals(tag)) {
						return new ActivityWorkOrderResolutionProductListingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_work_order_resolution_product_listing is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYWORKORDERSERVICESRESOLUTIONVISUALIZATION: {
					if ("layout/activity_work_order_services_resolution_visualization_0".equals(tag)) {
						return new ActivityWorkOrderServicesResolutionVisualizationBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_work_order_services_resolution_visualization is invalid. Received: " + tag);
				}
				// First of the cases with two accepted tags. With local id 12, tag
				// "layout-land/dialog_date_time_picker_0" returns
				// DialogDateTimePickerBindingLandImpl and tag "layout/dialog_date_time_picker_0"
				// returns DialogDateTimePickerBindingImpl. Any other tag throws. The two literals
				// differ, so the order of the checks cannot change which class is built.
				case  LAYOUT_DIALOGDATETIMEPICKER: {
					if ("layout-land/dialog_date_time_picker_0".equals(tag)) {
						return new DialogDateTimePickerBindingLandImpl(component, view);
					}
					if ("layout/dialog_date_time_picker_0".equals(tag)) {
						return new DialogDateTimePickerBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_date_time_picker is invalid. Received: " + tag);
				}
				// Here the default-folder tag is checked before the landscape one, the reverse of
				// the date-time picker case. At most one literal can equal the tag, so the order
				// only affects how many comparisons run, not the result.
				case  LAYOUT_DIALOGINPUTKMVEICULO: {
					if ("layout/dialog_input_km_veiculo_0".equals(tag)) {
						return new DialogInputKmVeiculoBindingImpl(component, view);
					}
					if ("layout-land/dialog_input_km_veiculo_0".equals(tag)) {
						return new DialogInputKmVeiculoBindingLandImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_input_km_veiculo is invalid. Received: " + tag);
				}
				// Same two-variant pattern for local id 14: the landscape tag builds
				// DialogKmVeiculoBindingLandImpl and the default tag builds
				// DialogKmVeiculoBindingImpl. Both are reached through the single resource id
				// R.layout.dialog_km_veiculo, so a caller cannot pick the variant through the id.
				// It follows from whichever tag the root view carries.
				case  LAYOUT_DIALOGKMVEICULO: {
					if ("layout-land/dialog_km_veiculo_0".equals(tag)) {
						return new DialogKmVeiculoBindingLandImpl(component, view);
					}
					if ("layout/dialog_km_veiculo_0".equals(tag)) {
						return new DialogKmVeiculoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_km_veiculo is invalid. Received: " + tag);
				}
				// From local id 15 on, the dialog layouts accept one default-folder tag each. A
				// root tagged "layout-land/dialog_pesquisa_nps_0" is not among the accepted
				// strings and throws.
				case  LAYOUT_DIALOGPESQUISANPS: {
					if ("layout/dialog_pesquisa_nps_0".equals(tag)) {
						return new DialogPesquisaNpsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_pesquisa_nps is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGSERVICEREGISTRATION: {
					if ("layout/dialog_service_registration_0".equals(tag)) {
						return new DialogServiceRegistrationBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_service_registration is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGSIGNATURE: {
					if ("layout/dialog_signature_0".equals(tag)) {
						return new DialogSignatureBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGTIREMAKEREGISTRATION: {
					if ("layout/dialog_tire_make_registration_0".equals(tag)) {
						return new DialogTireMakeRegistrationBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_tire_make_registration is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGTIREMODELREGISTRATION: {
					if ("layout/dialog_tire_model_registration_0".equals(tag)) {
						return new DialogTireModelRegistrationBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_tire_model_registration is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGTIRESIZEREGISTRATION: {
					if ("layout/dialog_tire_size_registration_0".equals(tag)) {
						return new DialogTireSizeRegistrationBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_tire_size_registration is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGWORKORDERCREATIONISSUE: {
					if ("layout/dialog_work_order_creation_issue_0".equals(tag)) {
						return new DialogWorkOrderCreationIssueBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_work_order_creation_issue is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGWORKORDERITEMRESOLUTIONINFOS: {
					if ("layout/dialog_work_order_item_resolution_infos_0".equals(tag)) {
						return new DialogWorkOrderItemResolutionInfosBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_work_order_item_resolution_infos is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGWORKORDERRESOLUTIONPRODUCTEDITION: {
					if ("layout/dialog_work_order_resolution_product_edition_0".equals(tag)) {
						return new DialogWorkOrderResolutionProductEditionBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_work_order_resolution_product_edition is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGWORKORDERRESOLUTIONSERVICEEDITION: {
					if ("layout/dialog_work_order_resolution_service_edition_0".equals(tag)) {
						return new DialogWorkOrderResolutionServiceEditionBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_work_order_resolution_service_edition is invalid. Received: " + tag);
				}
				// From local id 25 the fragment layouts begin. Their cases have the same shape as
				// the activity ones, so behavior differs only in which binding class is built and
				// which literal is compared.
				case  LAYOUT_FRAGMENTCHECKLISTPHOTOSSYNCING: {
					if ("layout/fragment_checklist_photos_syncing_0".equals(tag)) {
						return new FragmentChecklistPhotosSyncingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_checklist_photos_syncing is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTCOLETAKMACOPLAMENTO: {
					if ("layout/fragment_coleta_km_acoplamento_0".equals(tag)) {
						return new FragmentColetaKmAcoplamentoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_coleta_km_acoplamento is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTCRIACAOEDICAOACOPLAMENTO: {
					if ("layout/fragment_criacao_edicao_acoplamento_0".equals(tag)) {
						return new FragmentCriacaoEdicaoAcoplamentoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_criacao_edicao_acoplamento is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTFALECONOSCO: {
					if ("layout/fragment_fale_conosco_0".equals(tag)) {
						return new FragmentFaleConoscoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_fale_conosco is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTFALECONOSCOLISTAGEM: {
					if ("layout/fragment_fale_conosco_listagem_0".equals(tag)) {
						return new FragmentFaleConoscoListagemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_fale_conosco_listagem is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTFEEDBACKSOLICITACAOFOLGA: {
					if ("layout/fragment_feedback_solicitacao_folga_0".equals(tag)) {
						return new FragmentFeedbackSolicitacaoFolgaBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_feedback_solicitacao_folga is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTLISTAGEMHISTORICOACOPLAMENTO: {
					if ("layout/fragment_listagem_historico_acoplamento_0".equals(tag)) {
						return new FragmentListagemHistoricoAcoplamentoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_listagem_historico_acoplamento is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTMOTIVODESCARTEPHOTOSSYNCING: {
					if ("layout/fragment_motivo_descarte_photos_syncing_0".equals(tag)) {
						return new FragmentMotivoDescartePhotosSyncingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_motivo_descarte_photos_syncing is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTNOVASOLICITACAOFOLGA: {
					if ("layout/fragment_nova_solicitacao_folga_0".equals(tag)) {
						return new FragmentNovaSolicitacaoFolgaBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_nova_solicitacao_folga is invalid. Received: " + tag);
				}
				// The fourth two-variant case, local id 34, with the default tag checked first.
				// Both tags are also registered in InnerLayoutIdLookup, so getLayoutId resolves
				// either one to R.layout.fragment_novo_fale_conosco.
				case  LAYOUT_FRAGMENTNOVOFALECONOSCO: {
					if ("layout/fragment_novo_fale_conosco_0".equals(tag)) {
						return new FragmentNovoFaleConoscoBindingImpl(component, view);
					}
					if ("layout-land/fragment_novo_fale_conosco_0".equals(tag)) {
						return new FragmentNovoFaleConoscoBindingLandImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_novo_fale_conosco is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTSELECAOOPCOESNOVOCHECKLIST: {
					if ("layout/fragment_selecao_opcoes_novo_checklist_0".equals(tag)) {
						return new FragmentSelecaoOpcoesNovoChecklistBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_selecao_opcoes_novo_checklist is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTSOLICITACOESFOLGAOPERACIONAL: {
					if ("layout/fragment_solicitacoes_folga_operacional_0".equals(tag)) {
						return new FragmentSolicitacoesFolgaOperacionalBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_solicitacoes_folga_operacional is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTSOLICITACOESFOLGASUPERVISOR: {
					if ("layout/fragment_solicitacoes_folga_supervisor_0".equals(tag)) {
						return new FragmentSolicitacoesFolgaSupervisorBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_solicitacoes_folga_supervisor is invalid. Received: " + tag);
				}
				// The binding class here is written with its full package name instead of an
				// import; it resolves the same way as the other databinding classes. Only the
				// default-folder tag is accepted, so a root tagged
				// "layout-land/activity_probe_inspection_0" would reach the throw.
				case  LAYOUT_ACTIVITYPROBEINSPECTION: {
					if ("layout/activity_probe_inspection_0".equals(tag)) {
						return new br.com.fenlalin.prolog.databinding.ActivityProbeInspectionBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_probe_inspection is invalid. Received: " + tag);
				}
				// Local id 137, with the same single-tag pattern. Its tag is also in
				// InnerLayoutIdLookup, which lets getLayoutId resolve it to
				// R.layout.fragment_probe_validation.
				case  LAYOUT_FRAGMENTPROBEVALIDATION: {
					if ("layout/fragment_probe_validation_0".equals(tag)) {
						return new br.com.fenlalin.prolog.databinding.FragmentProbeValidationBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_probe_validation is invalid. Received: " + tag);
				}
				// The fragment cases resume at 38 after the two placed above. The switch order has
				// no effect on dispatch.
				case  LAYOUT_FRAGMENTTIREREGISTERPHOTOSSYNCING: {
					if ("layout/fragment_tire_register_photos_syncing_0".equals(tag)) {
						return new FragmentTireRegisterPhotosSyncingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_tire_register_photos_syncing is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTVEHICLELIST: {
					if ("layout/fragment_vehicle_list_0".equals(tag)) {
						return new FragmentVehicleListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_vehicle_list is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTVEHICLEREGISTER: {
					if ("layout/fragment_vehicle_register_0".equals(tag)) {
						return new FragmentVehicleRegisterBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_vehicle_register is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTVISUALIZACAOVEICULOHISTORICOACOPLAMENTO: {
					if ("layout/fragment_visualizacao_veiculo_historico_acoplamento_0".equals(tag)) {
						return new FragmentVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_visualizacao_veiculo_historico_acoplamento is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTWORKORDERSERVICESRESOLUTIONVISUALIZATION: {
					if ("layout/fragment_work_order_services_resolution_visualization_0".equals(tag)) {
						return new FragmentWorkOrderServicesResolutionVisualizationBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_work_order_services_resolution_visualization is invalid. Received: " + tag);
				}
				// The item-layout cases from 43 to 62 each accept one default-folder tag. A view
				// passed with a different item layout's id fails here, because its tag names a
				// layout other than the one the id refers to.
				case  LAYOUT_ITEMATTACHMENTLISTADAPTER: {
					if ("layout/item_attachment_list_adapter_0".equals(tag)) {
						return new ItemAttachmentListAdapterBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_attachment_list_adapter is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMCOLETAKMACOPLAMENTO: {
					if ("layout/item_coleta_km_acoplamento_0".equals(tag)) {
						return new ItemColetaKmAcoplamentoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_coleta_km_acoplamento is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMCRIACAOEDICAOACOPLAMENTO: {
					if ("layout/item_criacao_edicao_acoplamento_0".equals(tag)) {
						return new ItemCriacaoEdicaoAcoplamentoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_criacao_edicao_acoplamento is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMLISTAGEMHISTORICOACOPLAMENTO: {
					if ("layout/item_listagem_historico_acoplamento_0".equals(tag)) {
						return new ItemListagemHistoricoAcoplamentoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_listagem_historico_acoplamento is invalid. Received: " + tag);
				}
				// Worked example: R.layout.item_photo gives local id 47, and tag
				// "layout/item_photo_0" returns ItemPhotoBindingImpl. A view tagged
				// "layout/item_section_0" passed with the item_photo id throws "The tag for
				// item_photo is invalid. Received: layout/item_section_0".
				case  LAYOUT_ITEMPHOTO: {
					if ("layout/item_photo_0".equals(tag)) {
						return new ItemPhotoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMSECTION: {
					if ("layout/item_section_0".equals(tag)) {
						return new ItemSectionBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMVEHICLELIST: {
					if ("layout/item_vehicle_list_0".equals(tag)) {
						return new ItemVehicleListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_vehicle_list is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMVISUALIZACAOVEICULOHISTORICOACOPLAMENTO: {
					if ("layout/item_visualizacao_veiculo_historico_acoplamento_0".equals(tag)) {
						return new ItemVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_visualizacao_veiculo_historico_acoplamento is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERCREATIONISSUE: {
					if ("layout/item_work_order_creation_issue_0".equals(tag)) {
						return new ItemWorkOrderCreationIssueBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_creation_issue is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERCREATIONTHUMBNAILMEDIA: {
					if ("layout/item_work_order_creation_thumbnail_media_0".equals(tag)) {
						return new ItemWorkOrderCreationThumbnailMediaBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_creation_thumbnail_media is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERPRODUCTSRESOLUTIONSUMMARY: {
					if ("layout/item_work_order_products_resolution_summary_0".equals(tag)) {
						return new ItemWorkOrderProductsResolutionSummaryBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_products_resolution_summary is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTEDITIONSERVICE: {
					if ("layout/item_work_order_resolution_product_edition_service_0".equals(tag)) {
						return new ItemWorkOrderResolutionProductEditionServiceBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_resolution_product_edition_service is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTLISTING: {
					if ("layout/item_work_order_resolution_product_listing_0".equals(tag)) {
						return new ItemWorkOrderResolutionProductListingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_resolution_product_listing is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTSERVICERELATED: {
					if ("layout/item_work_order_resolution_product_service_related_0".equals(tag)) {
						return new ItemWorkOrderResolutionProductServiceRelatedBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_resolution_product_service_related is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERRESOLUTIONPRODUCTS: {
					if ("layout/item_work_order_resolution_products_0".equals(tag)) {
						return new ItemWorkOrderResolutionProductsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_resolution_products is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERRESOLUTIONSERVICEEDITIONISSUE: {
					if ("layout/item_work_order_resolution_service_edition_issue_0".equals(tag)) {
						return new ItemWorkOrderResolutionServiceEditionIssueBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_resolution_service_edition_issue is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERSERVICERESOLUTIONEDITIONISSUE: {
					if ("layout/item_work_order_service_resolution_edition_issue_0".equals(tag)) {
						return new ItemWorkOrderServiceResolutionEditionIssueBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_service_resolution_edition_issue is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERSERVICERESOLUTIONVISUALIZATION: {
					if ("layout/item_work_order_service_resolution_visualization_0".equals(tag)) {
						return new ItemWorkOrderServiceResolutionVisualizationBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_service_resolution_visualization is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERSERVICESRESOLUTIONISSUE: {
					if ("layout/item_work_order_services_resolution_issue_0".equals(tag)) {
						return new ItemWorkOrderServicesResolutionIssueBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_services_resolution_issue is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMWORKORDERSERVICESRESOLUTIONSUMMARY: {
					if ("layout/item_work_order_services_resolution_summary_0".equals(tag)) {
						return new ItemWorkOrderServicesResolutionSummaryBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_work_order_services_resolution_summary is invalid. Received: " + tag);
				}
				// In the partial_diagrama cases the layout name already ends in digits, so the
				// accepted tag carries two numeric tails. For partial_diagrama_bi_toco_2_1 the
				// literal is "layout/partial_diagrama_bi_toco_2_1_0": the name, followed by the
				// same _0 suffix every tag in this method has.
				case  LAYOUT_PARTIALDIAGRAMABITOCO21: {
					if ("layout/partial_diagrama_bi_toco_2_1_0".equals(tag)) {
						return new PartialDiagramaBiToco21BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_bi_toco_2_1 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMABITRUCK22: {
					if ("layout/partial_diagrama_bi_truck_2_2_0".equals(tag)) {
						return new PartialDiagramaBiTruck22BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_bi_truck_2_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMABITRUCK3EIXOSINGLE: {
					if ("layout/partial_diagrama_bi_truck_3_eixo_single_0".equals(tag)) {
						return new PartialDiagramaBiTruck3EixoSingleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_bi_truck_3_eixo_single is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMABITRUCKSINGLE22: {
					if ("layout/partial_diagrama_bi_truck_single_2_2_0".equals(tag)) {
						return new PartialDiagramaBiTruckSingle22BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_bi_truck_single_2_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMABIARTICULADO13: {
					if ("layout/partial_diagrama_biarticulado_1_3_0".equals(tag)) {
						return new PartialDiagramaBiarticulado13BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_biarticulado_1_3 is invalid. Received: " + tag);
				}
				// The whole string is compared, so the digits of the name (_0_1) and the tag
				// suffix (_0) never have to be split apart. The literal
				// "layout/partial_diagrama_carreta_0_1_0" is simply matched as written.
				case  LAYOUT_PARTIALDIAGRAMACARRETA01: {
					if ("layout/partial_diagrama_carreta_0_1_0".equals(tag)) {
						return new PartialDiagramaCarreta01BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_0_1 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETA02: {
					if ("layout/partial_diagrama_carreta_0_2_0".equals(tag)) {
						return new PartialDiagramaCarreta02BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_0_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETA03: {
					if ("layout/partial_diagrama_carreta_0_3_0".equals(tag)) {
						return new PartialDiagramaCarreta03BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_0_3 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETA04: {
					if ("layout/partial_diagrama_carreta_0_4_0".equals(tag)) {
						return new PartialDiagramaCarreta04BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_0_4 is invalid. Received: " + tag);
				}
				// The _single layout is its own resource, with local id 72 against 71 for
				// partial_diagrama_carreta_0_4. A root tagged
				// "layout/partial_diagrama_carreta_0_4_0" but passed with this layout's id throws
				// here. It is not built as the other binding.
				case  LAYOUT_PARTIALDIAGRAMACARRETA04SINGLE: {
					if ("layout/partial_diagrama_carreta_0_4_single_0".equals(tag)) {
						return new PartialDiagramaCarreta04SingleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_0_4_single is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETA05: {
					if ("layout/partial_diagrama_carreta_0_5_0".equals(tag)) {
						return new PartialDiagramaCarreta05BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_0_5 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETA06: {
					if ("layout/partial_diagrama_carreta_0_6_0".equals(tag)) {
						return new PartialDiagramaCarreta06BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_0_6 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETA07: {
					if ("layout/partial_diagrama_carreta_0_7_0".equals(tag)) {
						return new PartialDiagramaCarreta07BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_0_7 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETA08: {
					if ("layout/partial_diagrama_carreta_0_8_0".equals(tag)) {
						return new PartialDiagramaCarreta08BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_0_8 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETA5EIXOS2DIRECIONAIS: {
					if ("layout/partial_diagrama_carreta_5_eixos_2_direcionais_0".equals(tag)) {
						return new PartialDiagramaCarreta5Eixos2DirecionaisBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_5_eixos_2_direcionais is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETASINGLE01: {
					if ("layout/partial_diagrama_carreta_single_0_1_0".equals(tag)) {
						return new PartialDiagramaCarretaSingle01BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_single_0_1 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETASINGLE02: {
					if ("layout/partial_diagrama_carreta_single_0_2_0".equals(tag)) {
						return new PartialDiagramaCarretaSingle02BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_single_0_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMACARRETASINGLE03: {
					if ("layout/partial_diagrama_carreta_single_0_3_0".equals(tag)) {
						return new PartialDiagramaCarretaSingle03BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_carreta_single_0_3 is invalid. Received: " + tag);
				}
				// Local ids 81 to 84 mix digit pairs (2_4, 4_4) and codigo names. Each is matched
				// as one whole tag, so this method assumes no pattern in the digits.
				case  LAYOUT_PARTIALDIAGRAMAEMPILHADEIRA24: {
					if ("layout/partial_diagrama_empilhadeira_2_4_0".equals(tag)) {
						return new PartialDiagramaEmpilhadeira24BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_empilhadeira_2_4 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAEMPILHADEIRA44: {
					if ("layout/partial_diagrama_empilhadeira_4_4_0".equals(tag)) {
						return new PartialDiagramaEmpilhadeira44BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_empilhadeira_4_4 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAEMPILHADEIRACODIGO6: {
					if ("layout/partial_diagrama_empilhadeira_codigo_6_0".equals(tag)) {
						return new PartialDiagramaEmpilhadeiraCodigo6BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_empilhadeira_codigo_6 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAEMPILHADEIRACODIGO7: {
					if ("layout/partial_diagrama_empilhadeira_codigo_7_0".equals(tag)) {
						return new PartialDiagramaEmpilhadeiraCodigo7BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_empilhadeira_codigo_7 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAMOTO: {
					if ("layout/partial_diagrama_moto_0".equals(tag)) {
						return new PartialDiagramaMotoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_moto is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAPRANCHA3EIXOS: {
					if ("layout/partial_diagrama_prancha_3_eixos_0".equals(tag)) {
						return new PartialDiagramaPrancha3EixosBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_prancha_3_eixos is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAPRANCHA4: {
					if ("layout/partial_diagrama_prancha_4_0".equals(tag)) {
						return new PartialDiagramaPrancha4BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_prancha_4 is invalid. Received: " + tag);
				}
				// Local ids 88 and 89 differ in their tags only by 4_pneus versus 8_pneus. A view
				// tagged with one and passed with the other's id throws.
				case  LAYOUT_PARTIALDIAGRAMAPRANCHA5EIXOS4PNEUS: {
					if ("layout/partial_diagrama_prancha_5_eixos_4_pneus_0".equals(tag)) {
						return new PartialDiagramaPrancha5Eixos4PneusBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_prancha_5_eixos_4_pneus is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAPRANCHA5EIXOS8PNEUS: {
					if ("layout/partial_diagrama_prancha_5_eixos_8_pneus_0".equals(tag)) {
						return new PartialDiagramaPrancha5Eixos8PneusBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_prancha_5_eixos_8_pneus is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAPRANCHA6: {
					if ("layout/partial_diagrama_prancha_6_0".equals(tag)) {
						return new PartialDiagramaPrancha6BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_prancha_6 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAPRANCHA6EIXOS8PNEUS: {
					if ("layout/partial_diagrama_prancha_6_eixos_8_pneus_0".equals(tag)) {
						return new PartialDiagramaPrancha6Eixos8PneusBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_prancha_6_eixos_8_pneus is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAPRANCHA7: {
					if ("layout/partial_diagrama_prancha_7_0".equals(tag)) {
						return new PartialDiagramaPrancha7BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_prancha_7 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAPRANCHA8: {
					if ("layout/partial_diagrama_prancha_8_0".equals(tag)) {
						return new PartialDiagramaPrancha8BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_prancha_8 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAREBOQUE4EIXOS: {
					if ("layout/partial_diagrama_reboque_4_eixos_0".equals(tag)) {
						return new PartialDiagramaReboque4EixosBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_reboque_4_eixos is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMARTG: {
					if ("layout/partial_diagrama_rtg_0".equals(tag)) {
						return new PartialDiagramaRtgBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_rtg is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMASUPERARTICULADO13: {
					if ("layout/partial_diagrama_superarticulado_1_3_0".equals(tag)) {
						return new PartialDiagramaSuperarticulado13BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_superarticulado_1_3 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMATOCO11: {
					if ("layout/partial_diagrama_toco_1_1_0".equals(tag)) {
						return new PartialDiagramaToco11BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_toco_1_1 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMATRICICLOINVERTIDO: {
					if ("layout/partial_diagrama_triciclo_invertido_0".equals(tag)) {
						return new PartialDiagramaTricicloInvertidoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_triciclo_invertido is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMATRUCK12: {
					if ("layout/partial_diagrama_truck_1_2_0".equals(tag)) {
						return new PartialDiagramaTruck12BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_truck_1_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMATRUCK5EIXOSDIRECIONAITRIPLO: {
					if ("layout/partial_diagrama_truck_5_eixos_direcionai_triplo_0".equals(tag)) {
						return new PartialDiagramaTruck5EixosDirecionaiTriploBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_truck_5_eixos_direcionai_triplo is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMATRUCKELETRICOADAPTADO12: {
					if ("layout/partial_diagrama_truck_eletrico_adaptado_1_2_0".equals(tag)) {
						return new PartialDiagramaTruckEletricoAdaptado12BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_truck_eletrico_adaptado_1_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMATRUCKSINGLE12: {
					if ("layout/partial_diagrama_truck_single_1_2_0".equals(tag)) {
						return new PartialDiagramaTruckSingle12BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_truck_single_1_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALDIAGRAMAVEICULOLEVE11: {
					if ("layout/partial_diagrama_veiculo_leve_1_1_0".equals(tag)) {
						return new PartialDiagramaVeiculoLeve11BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_diagrama_veiculo_leve_1_1 is invalid. Received: " + tag);
				}
				// The partial_eixos cases start at local id 104 and follow the same single-tag
				// rule. A view tagged "layout/partial_diagrama_bi_truck_2_2_0" but passed with
				// R.layout.partial_eixos_bi_truck_2_2 throws here, because the two are separate
				// layouts.
				case  LAYOUT_PARTIALEIXOSBITRUCK22: {
					if ("layout/partial_eixos_bi_truck_2_2_0".equals(tag)) {
						return new PartialEixosBiTruck22BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_bi_truck_2_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSBITRUCK3EIXOSINGLE: {
					if ("layout/partial_eixos_bi_truck_3_eixo_single_0".equals(tag)) {
						return new PartialEixosBiTruck3EixoSingleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_bi_truck_3_eixo_single is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSBITRUCKSINGLE22: {
					if ("layout/partial_eixos_bi_truck_single_2_2_0".equals(tag)) {
						return new PartialEixosBiTruckSingle22BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_bi_truck_single_2_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSBIARTICULADO13: {
					if ("layout/partial_eixos_biarticulado_1_3_0".equals(tag)) {
						return new PartialEixosBiarticulado13BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_biarticulado_1_3 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETA01: {
					if ("layout/partial_eixos_carreta_0_1_0".equals(tag)) {
						return new PartialEixosCarreta01BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_0_1 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETA02: {
					if ("layout/partial_eixos_carreta_0_2_0".equals(tag)) {
						return new PartialEixosCarreta02BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_0_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETA03: {
					if ("layout/partial_eixos_carreta_0_3_0".equals(tag)) {
						return new PartialEixosCarreta03BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_0_3 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETA04: {
					if ("layout/partial_eixos_carreta_0_4_0".equals(tag)) {
						return new PartialEixosCarreta04BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_0_4 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETA04SINGLE: {
					if ("layout/partial_eixos_carreta_0_4_single_0".equals(tag)) {
						return new PartialEixosCarreta04SingleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_0_4_single is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETA05: {
					if ("layout/partial_eixos_carreta_0_5_0".equals(tag)) {
						return new PartialEixosCarreta05BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_0_5 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETA06: {
					if ("layout/partial_eixos_carreta_0_6_0".equals(tag)) {
						return new PartialEixosCarreta06BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_0_6 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETA07: {
					if ("layout/partial_eixos_carreta_0_7_0".equals(tag)) {
						return new PartialEixosCarreta07BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_0_7 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETA08: {
					if ("layout/partial_eixos_carreta_0_8_0".equals(tag)) {
						return new PartialEixosCarreta08BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_0_8 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETA5EIXOS2DIRECIONAIS: {
					if ("layout/partial_eixos_carreta_5_eixos_2_direcionais_0".equals(tag)) {
						return new PartialEixosCarreta5Eixos2DirecionaisBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_5_eixos_2_direcionais is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETASINGLE01: {
					if ("layout/partial_eixos_carreta_single_0_1_0".equals(tag)) {
						return new PartialEixosCarretaSingle01BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_single_0_1 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETASINGLE02: {
					if ("layout/partial_eixos_carreta_single_0_2_0".equals(tag)) {
						return new PartialEixosCarretaSingle02BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_single_0_2 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSCARRETASINGLE03: {
					if ("layout/partial_eixos_carreta_single_0_3_0".equals(tag)) {
						return new PartialEixosCarretaSingle03BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_carreta_single_0_3 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSMOTO: {
					if ("layout/partial_eixos_moto_0".equals(tag)) {
						return new PartialEixosMotoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_moto is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSPRANCHA3: {
					if ("layout/partial_eixos_prancha_3_0".equals(tag)) {
						return new PartialEixosPrancha3BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_prancha_3 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSPRANCHA4: {
					if ("layout/partial_eixos_prancha_4_0".equals(tag)) {
						return new PartialEixosPrancha4BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_prancha_4 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSPRANCHA5EIXOS4PNEUS: {
					if ("layout/partial_eixos_prancha_5_eixos_4_pneus_0".equals(tag)) {
						return new PartialEixosPrancha5Eixos4PneusBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_prancha_5_eixos_4_pneus is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSPRANCHA5EIXOS8PNEUS: {
					if ("layout/partial_eixos_prancha_5_eixos_8_pneus_0".equals(tag)) {
						return new PartialEixosPrancha5Eixos8PneusBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_prancha_5_eixos_8_pneus is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSPRANCHA6: {
					if ("layout/partial_eixos_prancha_6_0".equals(tag)) {
						return new PartialEixosPrancha6BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_prancha_6 is invalid. Received: " + tag);
				}
				// Local id 127 accepts "layout/partial_eixos_prancha_6_8_pneus_0". The similar
				// partial_diagrama layout is named prancha_6_eixos_8_pneus, so a tag from one
				// never satisfies the other's case.
				case  LAYOUT_PARTIALEIXOSPRANCHA68PNEUS: {
					if ("layout/partial_eixos_prancha_6_8_pneus_0".equals(tag)) {
						return new PartialEixosPrancha68PneusBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_prancha_6_8_pneus is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSPRANCHA7: {
					if ("layout/partial_eixos_prancha_7_0".equals(tag)) {
						return new PartialEixosPrancha7BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_prancha_7 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSPRANCHA8: {
					if ("layout/partial_eixos_prancha_8_0".equals(tag)) {
						return new PartialEixosPrancha8BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_prancha_8 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSREBOQUE4EIXOS: {
					if ("layout/partial_eixos_reboque_4_eixos_0".equals(tag)) {
						return new PartialEixosReboque4EixosBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_reboque_4_eixos is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSSUPERARTICULADO13: {
					if ("layout/partial_eixos_superarticulado_1_3_0".equals(tag)) {
						return new PartialEixosSuperarticulado13BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_superarticulado_1_3 is invalid. Received: " + tag);
				}
				case  LAYOUT_PARTIALEIXOSTRICICLOINVERTIDO: {
					if ("layout/partial_eixos_triciclo_invertido_0".equals(tag)) {
						return new PartialEixosTricicloInvertidoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_triciclo_invertido is invalid. Received: " + tag);
				}
				// Last partial_eixos case, local id 133. After it only the two view-array layouts
				// remain.
				case  LAYOUT_PARTIALEIXOSTRUCK5EIXOSDIRECIONALTRIPLO: {
					if ("layout/partial_eixos_truck_5_eixos_direcional_triplo_0".equals(tag)) {
						return new PartialEixosTruck5EixosDirecionalTriploBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for partial_eixos_truck_5_eixos_direcional_triplo is invalid. Received: " + tag);
				}
				// This layout's binding class is constructed from an array of root views. The
				// single-view overload still accepts it by wrapping the view, so both
				// getDataBinder overloads produce the same binding type for a lone root.
				case  LAYOUT_PREVIEWSIGNATUREVIEW: {
					if ("layout/preview_signature_view_0".equals(tag)) {
						// new View[]{view} holds the given view at index 0, and the constructor
						// receives that array in place of the single view.
						return new PreviewSignatureViewBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for preview_signature_view is invalid. Received: " + tag);
				}
				// Same wrapping as the preview signature case, for local id 135 and tag
				// "layout/sectioned_gallery_view_0".
				case  LAYOUT_SECTIONEDGALLERYVIEW: {
					if ("layout/sectioned_gallery_view_0".equals(tag)) {
						return new SectionedGalleryViewBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for sectioned_gallery_view is invalid. Received: " + tag);
				}
			}
		}
		// Reached for an id missing from INTERNAL_LAYOUT_ID_LOOKUP, or for a known local id with
		// no case label. Every case that is entered has already returned or thrown by this point.
		return null;
	}

	/**
	 * Overload for bindings built from several root views. Only local ids 134 and 135 have cases
	 * here. Any other layout, known or not, returns null, so a single-root layout must go through
	 * the single-view overload.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// A null or empty array returns null before any lookup, so views[0] below is never read
		// from an empty array.
		if(views == null || views.length == 0) {
			return null;
		}
		// Same translation as in the single-view overload: an unknown id yields 0 and skips
		// straight to return null.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first view's tag is checked; the rest of the array is passed to the binding
			// constructor without inspection. If views[0] itself is null, getTag throws
			// NullPointerException here.
			final Object tag = views[0].getTag();
			// A known layout whose first view has no tag raises RuntimeException, as in the
			// single-view overload.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Worked example: R.layout.sectioned_gallery_view with views[0] tagged
			// "layout/sectioned_gallery_view_0" returns new
			// SectionedGalleryViewBindingImpl(component, views). R.layout.activity_login maps to
			// 3, which has no case here, so it returns null.
			switch(localizedLayoutId) {
				case  LAYOUT_PREVIEWSIGNATUREVIEW: {
					if ("layout/preview_signature_view_0".equals(tag)) {
						return new PreviewSignatureViewBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for preview_signature_view is invalid. Received: " + tag);
				}
				case  LAYOUT_SECTIONEDGALLERYVIEW: {
					if ("layout/sectioned_gallery_view_0".equals(tag)) {
						return new SectionedGalleryViewBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for sectioned_gallery_view is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	/**
	 * Resolves a root-view tag string back to its R.layout resource id through
	 * InnerLayoutIdLookup. Both tags of a two-variant layout give the same id:
	 * "layout-land/dialog_km_veiculo_0" and "layout/dialog_km_veiculo_0" both return
	 * R.layout.dialog_km_veiculo. The first call triggers loading of InnerLayoutIdLookup and fills
	 * its map.
	 */
	@Override
	public int getLayoutId(String tag) {
		// A null tag returns 0 before the map is touched. 0 is also the result for any tag string
		// not registered below.
		if (tag == null) {
			return 0;
		}
		// This is a HashMap lookup on the exact string, so the folder prefix, letter case and the
		// _0 suffix must all match a registered key.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		// The Integer is checked for null before unboxing. Unboxing null would otherwise throw
		// NullPointerException for unknown tags.
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Translates a numeric binding-property id into its property name through InnerBrLookup. For
	 * example, 132 returns "viewModel" and 0 returns "_all". The first call triggers loading of
	 * InnerBrLookup.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		// SparseArray.get returns null for a key it does not hold, so ids outside 0 to 134, such
		// as 135 or -1, give null rather than an exception. The value is returned as is.
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Lists the mappers of library modules this module depends on, so their layouts and ids are
	 * resolved by their own tables. Each call builds a new list and new mapper instances; nothing
	 * is cached here.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The initial capacity of 2 matches the two mappers added below, so the list does not
		// resize while being filled.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		// Mapper of the androidx data binding base adapters library.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		// Mapper of a dependency module. Its layouts and property ids are handled by its own
		// tables, not by the ones in this class.
		result.add(new com.velsavio.signaturepad.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Holder for the property-id table. As a nested static class it is initialized on first use,
	 * which happens in convertBrIdToString. The table is therefore built only if a name is ever
	 * requested, not when DataBinderMapperImpl itself loads.
	 */
	private static class InnerBrLookup {
		/**
		 * The capacity of 135 equals the number of keys put below (0 through 134), so the array is
		 * sized exactly. Keys are property ids and values are their names.
		 */
		static final SparseArray<String> sKeys = new SparseArray<String>(135);

		static {
			// Id 0 maps to "_all". The ids below run without gaps from 0 to 134, one put each.
			sKeys.put(0, "_all");
			sKeys.put(1, "additionalId");
			sKeys.put(2, "background");
			sKeys.put(3, "backgroundColor");
			sKeys.put(4, "birthDate");
			sKeys.put(5, "borderColor");
			sKeys.put(6, "branchOffice");
			sKeys.put(7, "branchOfficeErrorEnabled");
			sKeys.put(8, "checkPermissions");
			sKeys.put(9, "checkboxPermissionsText");
			sKeys.put(10, "confirmSubService");
			sKeys.put(11, "cost");
			sKeys.put(12, "cpf");
			// Names are stored exactly as written, including mixed case, as in "currentKM" at 13.
			// convertBrIdToString returns them unchanged.
			sKeys.put(13, "currentKM");
			sKeys.put(14, "custoDeProduto");
			sKeys.put(15, "custoDeServico");
			sKeys.put(16, "custoTotal");
			sKeys.put(17, "date");
			sKeys.put(18, "dateErrorEnabled");
			sKeys.put(19, "dateTimeInicioResolucaoAsString");
			sKeys.put(20, "dateTimeTerminoResolucaoAsString");
			sKeys.put(21, "description");
			sKeys.put(22, "descriptionErrorEnabled");
			sKeys.put(23, "email");
			sKeys.put(24, "errorOnProcessing");
			sKeys.put(25, "filteredStatus");
			sKeys.put(26, "fleetId");
			sKeys.put(27, "group");
			sKeys.put(28, "groupErrorEnabled");
			sKeys.put(29, "infos");
			sKeys.put(30, "issue");
			sKeys.put(31, "item");
			sKeys.put(32, "kmBase");
			sKeys.put(33, "kmBaseAsString");
			sKeys.put(34, "kmInserido");
			sKeys.put(35, "kmInseridoEditable");
			sKeys.put(36, "licensePlate");
			sKeys.put(37, "loginWithSso");
			sKeys.put(38, "mensagemKmInsercaoBloqueado");
			sKeys.put(39, "mensagemTrator");
			sKeys.put(40, "messageError");
			sKeys.put(41, "messageErrorGroovesQuantity");
			sKeys.put(42, "messageErrorGroovesWidth");
			sKeys.put(43, "messageErrorHeight");
			sKeys.put(44, "messageErrorParentService");
			sKeys.put(45, "messageErrorRim");
			sKeys.put(46, "messageErrorServiceName");
			sKeys.put(47, "messageErrorTireMakeId");
			sKeys.put(48, "messageErrorTireMakeName");
			sKeys.put(49, "messageErrorTireModelName");
			sKeys.put(50, "messageErrorWidth");
			sKeys.put(51, "mostrarTelemetriaMensagem");
			sKeys.put(52, "notes");
			sKeys.put(53, "novoKmVeiculoAsString");
			sKeys.put(54, "odometerReading");
			sKeys.put(55, "odometerReadingErrorEnabled");
			sKeys.put(56, "parentId");
			sKeys.put(57, "passInvisibleInputType");
			sKeys.put(58, "passVisibleInputType");
			sKeys.put(59, "password");
			sKeys.put(60, "passwordVisible");
			sKeys.put(61, "placaTratorVeiculo");
			sKeys.put(62, "placaVeiculo");
			sKeys.put(63, "positionNumber");
			sKeys.put(64, "priority");
			sKeys.put(65, "priorityCriticalSelected");
			sKeys.put(66, "priorityErrorEnabled");
			sKeys.put(67, "priorityHighSelected");
			sKeys.put(68, "priorityLowSelected");
			sKeys.put(69, "processing");
			sKeys.put(70, "product");
			sKeys.put(71, "quantity");
			sKeys.put(72, "selectedBranchOffice");
			sKeys.put(73, "selectedGroup");
			sKeys.put(74, "service");
			sKeys.put(75, "serviceName");
			sKeys.put(76, "shouldDisableImage");
			sKeys.put(77, "shouldEnableArrowDown");
			sKeys.put(78, "shouldEnableArrowUp");
			sKeys.put(79, "shouldNotSelectedServiceError");
			sKeys.put(80, "shouldShowHeightError");
			sKeys.put(81, "shouldShowKmBiggerThanLimitMessage");
			sKeys.put(82, "shouldShowKmBloqueadoMessage");
			sKeys.put(83, "shouldShowKmVariacaoAltaMessage");
			sKeys.put(84, "shouldShowLastKmOdometerReading");
			sKeys.put(85, "shouldShowMessageKmMenor");
			sKeys.put(86, "shouldShowNovoKmMenorMessage");
			sKeys.put(87, "shouldShowRimError");
			sKeys.put(88, "shouldShowServiceDropdown");
			sKeys.put(89, "shouldShowServiceNameError");
			sKeys.put(90, "shouldShowTireMakeIdError");
			sKeys.put(91, "shouldShowTireMakeNameError");
			sKeys.put(92, "shouldShowTireModelNameError");
			sKeys.put(93, "shouldShowTratorWarningMessage");
			sKeys.put(94, "shouldShowTreadDepthError");
			sKeys.put(95, "shouldShowTreadQuantityError");
			sKeys.put(96, "shouldShowVehicleBranchOfficeError");
			sKeys.put(97, "shouldShowVehicleGroupError");
			sKeys.put(98, "shouldShowVehicleHasHubodometerError");
			sKeys.put(99, "shouldShowVehicleLicensePlateError");
			sKeys.put(100, "shouldShowVehicleMakeError");
			sKeys.put(101, "shouldShowVehicleModelError");
			sKeys.put(102, "shouldShowVehicleRegisterCurrentKmError");
			sKeys.put(103, "shouldShowVehicleTypeError");
			sKeys.put(104, "shouldShowWidthError");
			sKeys.put(105, "somenteLeitura");
			sKeys.put(106, "time");
			sKeys.put(107, "timeErrorEnabled");
			sKeys.put(108, "tireHeight");
			sKeys.put(109, "tireMakeName");
			sKeys.put(110, "tireMakeSelected");
			sKeys.put(111, "tireModelName");
			sKeys.put(112, "tireRim");
			sKeys.put(113, "tireWidth");
			sKeys.put(114, "title");
			sKeys.put(115, "titleErrorEnabled");
			sKeys.put(116, "total");
			sKeys.put(117, "treadDepth");
			sKeys.put(118, "treadQuantity");
			sKeys.put(119, "useInventory");
			sKeys.put(120, "user");
			sKeys.put(121, "variacaoKmBloqueio");
			sKeys.put(122, "vehicle");
			sKeys.put(123, "vehicleErrorEnabled");
			sKeys.put(124, "vehicleHasHubodometer");
			sKeys.put(125, "vehicleMakeSelected");
			sKeys.put(126, "vehicleModelSelected");
			sKeys.put(127, "vehicleTypeSelected");
			sKeys.put(128, "veiculoAcoplamentoHistorico");
			sKeys.put(129, "veiculoAcoplamentoHistoricoVeiculo");
			sKeys.put(130, "veiculoHistoricoAcoplamento");
			sKeys.put(131, "veiculoSelected");
			// This is the entry behind the convertBrIdToString example: 132 resolves to
			// "viewModel".
			sKeys.put(132, "viewModel");
			sKeys.put(133, "workOrderType");
			// 134 is the highest key. Any higher id is absent and yields null from
			// convertBrIdToString.
			sKeys.put(134, "workOrderTypeErrorEnabled");
		}
	}

	/**
	 * Holder for the tag-to-layout map used by getLayoutId, initialized on first access like
	 * InnerBrLookup. Keys are full tag strings and values are R.layout resource ids. Several keys
	 * can share one value.
	 */
	private static class InnerLayoutIdLookup {
		/**
		 * HashMap rounds the initial capacity of 139 up to 256 buckets, with a resize threshold of
		 * 192 at the default load factor of 0.75. The 141 entries put below stay under that
		 * threshold, so the map never rehashes while being filled.
		 */
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

		static {
			// There is one entry per accepted tag string: 137 default-folder tags plus 4 landscape
			// tags make 141 entries. Each string must equal the literal compared in getDataBinder
			// for the same layout, otherwise getLayoutId and getDataBinder disagree on that tag.
			sKeys.put("layout/activity_acoplamento_0", br.com.fenlalin.prolog.R.layout.activity_acoplamento);
			sKeys.put("layout/activity_camera_0", br.com.fenlalin.prolog.R.layout.activity_camera);
			sKeys.put("layout/activity_login_0", br.com.fenlalin.prolog.R.layout.activity_login);
			sKeys.put("layout/activity_nova_afericao_placa_0", br.com.fenlalin.prolog.R.layout.activity_nova_afericao_placa);
			sKeys.put("layout/activity_old_login_0", br.com.fenlalin.prolog.R.layout.activity_old_login);
			sKeys.put("layout/activity_photos_syncing_0", br.com.fenlalin.prolog.R.layout.activity_photos_syncing);
			sKeys.put("layout/activity_simple_test_0", br.com.fenlalin.prolog.R.layout.activity_simple_test);
			sKeys.put("layout/activity_vehicle_list_0", br.com.fenlalin.prolog.R.layout.activity_vehicle_list);
			sKeys.put("layout/activity_vehicle_register_0", br.com.fenlalin.prolog.R.layout.activity_vehicle_register);
			sKeys.put("layout/activity_work_order_resolution_product_listing_0", br.com.fenlalin.prolog.R.layout.activity_work_order_resolution_product_listing);
			sKeys.put("layout/activity_work_order_services_resolution_visualization_0", br.com.fenlalin.prolog.R.layout.activity_work_order_services_resolution_visualization);
			// The landscape and default tags map to the same resource id. getLayoutId therefore
			// cannot tell the variants apart, while getDataBinder picks the binding class from the
			// tag itself.
			sKeys.put("layout-land/dialog_date_time_picker_0", br.com.fenlalin.prolog.R.layout.dialog_date_time_picker);
			sKeys.put("layout/dialog_date_time_picker_0", br.com.fenlalin.prolog.R.layout.dialog_date_time_picker);
			sKeys.put("layout/dialog_input_km_veiculo_0", br.com.fenlalin.prolog.R.layout.dialog_input_km_veiculo);
			// The landscape key for dialog_input_km_veiculo is registered after its default key.
			// HashMap ignores insertion order, so this makes no difference.
			sKeys.put("layout-land/dialog_input_km_veiculo_0", br.com.fenlalin.prolog.R.layout.dialog_input_km_veiculo);
			sKeys.put("layout-land/dialog_km_veiculo_0", br.com.fenlalin.prolog.R.layout.dialog_km_veiculo);
			sKeys.put("layout/dialog_km_veiculo_0", br.com.fenlalin.prolog.R.layout.dialog_km_veiculo);
			sKeys.put("layout/dialog_pesquisa_nps_0", br.com.fenlalin.prolog.R.layout.dialog_pesquisa_nps);
			sKeys.put("layout/dialog_service_registration_0", br.com.fenlalin.prolog.R.layout.dialog_service_registration);
			sKeys.put("layout/dialog_signature_0", br.com.fenlalin.prolog.R.layout.dialog_signature);
			sKeys.put("layout/dialog_tire_make_registration_0", br.com.fenlalin.prolog.R.layout.dialog_tire_make_registration);
			sKeys.put("layout/dialog_tire_model_registration_0", br.com.fenlalin.prolog.R.layout.dialog_tire_model_registration);
			sKeys.put("layout/dialog_tire_size_registration_0", br.com.fenlalin.prolog.R.layout.dialog_tire_size_registration);
			sKeys.put("layout/dialog_work_order_creation_issue_0", br.com.fenlalin.prolog.R.layout.dialog_work_order_creation_issue);
			sKeys.put("layout/dialog_work_order_item_resolution_infos_0", br.com.fenlalin.prolog.R.layout.dialog_work_order_item_resolution_infos);
			sKeys.put("layout/dialog_work_order_resolution_product_edition_0", br.com.fenlalin.prolog.R.layout.dialog_work_order_resolution_product_edition);
			sKeys.put("layout/dialog_work_order_resolution_service_edition_0", br.com.fenlalin.prolog.R.layout.dialog_work_order_resolution_service_edition);
			sKeys.put("layout/fragment_checklist_photos_syncing_0", br.com.fenlalin.prolog.R.layout.fragment_checklist_photos_syncing);
			sKeys.put("layout/fragment_coleta_km_acoplamento_0", br.com.fenlalin.prolog.R.layout.fragment_coleta_km_acoplamento);
			sKeys.put("layout/fragment_criacao_edicao_acoplamento_0", br.com.fenlalin.prolog.R.layout.fragment_criacao_edicao_acoplamento);
			sKeys.put("layout/fragment_fale_conosco_0", br.com.fenlalin.prolog.R.layout.fragment_fale_conosco);
			sKeys.put("layout/fragment_fale_conosco_listagem_0", br.com.fenlalin.prolog.R.layout.fragment_fale_conosco_listagem);
			sKeys.put("layout/fragment_feedback_solicitacao_folga_0", br.com.fenlalin.prolog.R.layout.fragment_feedback_solicitacao_folga);
			sKeys.put("layout/fragment_listagem_historico_acoplamento_0", br.com.fenlalin.prolog.R.layout.fragment_listagem_historico_acoplamento);
			sKeys.put("layout/fragment_motivo_descarte_photos_syncing_0", br.com.fenlalin.prolog.R.layout.fragment_motivo_descarte_photos_syncing);
			sKeys.put("layout/fragment_nova_solicitacao_folga_0", br.com.fenlalin.prolog.R.layout.fragment_nova_solicitacao_folga);
			sKeys.put("layout/fragment_novo_fale_conosco_0", br.com.fenlalin.prolog.R.layout.fragment_novo_fale_conosco);
			// Landscape key for fragment_novo_fale_conosco, the last of the four layouts with two
			// tag variants.
			sKeys.put("layout-land/fragment_novo_fale_conosco_0", br.com.fenlalin.prolog.R.layout.fragment_novo_fale_conosco);
			sKeys.put("layout/fragment_selecao_opcoes_novo_checklist_0", br.com.fenlalin.prolog.R.layout.fragment_selecao_opcoes_novo_checklist);
			sKeys.put("layout/fragment_solicitacoes_folga_operacional_0", br.com.fenlalin.prolog.R.layout.fragment_solicitacoes_folga_operacional);
			sKeys.put("layout/fragment_solicitacoes_folga_supervisor_0", br.com.fenlalin.prolog.R.layout.fragment_solicitacoes_folga_supervisor);
			sKeys.put("layout/fragment_tire_register_photos_syncing_0", br.com.fenlalin.prolog.R.layout.fragment_tire_register_photos_syncing);
			sKeys.put("layout/fragment_vehicle_list_0", br.com.fenlalin.prolog.R.layout.fragment_vehicle_list);
			sKeys.put("layout/fragment_vehicle_register_0", br.com.fenlalin.prolog.R.layout.fragment_vehicle_register);
			sKeys.put("layout/fragment_visualizacao_veiculo_historico_acoplamento_0", br.com.fenlalin.prolog.R.layout.fragment_visualizacao_veiculo_historico_acoplamento);
			sKeys.put("layout/fragment_work_order_services_resolution_visualization_0", br.com.fenlalin.prolog.R.layout.fragment_work_order_services_resolution_visualization);
			sKeys.put("layout/item_attachment_list_adapter_0", br.com.fenlalin.prolog.R.layout.item_attachment_list_adapter);
			sKeys.put("layout/item_coleta_km_acoplamento_0", br.com.fenlalin.prolog.R.layout.item_coleta_km_acoplamento);
			sKeys.put("layout/item_criacao_edicao_acoplamento_0", br.com.fenlalin.prolog.R.layout.item_criacao_edicao_acoplamento);
			sKeys.put("layout/item_listagem_historico_acoplamento_0", br.com.fenlalin.prolog.R.layout.item_listagem_historico_acoplamento);
			sKeys.put("layout/item_photo_0", br.com.fenlalin.prolog.R.layout.item_photo);
			sKeys.put("layout/item_section_0", br.com.fenlalin.prolog.R.layout.item_section);
			sKeys.put("layout/item_vehicle_list_0", br.com.fenlalin.prolog.R.layout.item_vehicle_list);
			sKeys.put("layout/item_visualizacao_veiculo_historico_acoplamento_0", br.com.fenlalin.prolog.R.layout.item_visualizacao_veiculo_historico_acoplamento);
			sKeys.put("layout/item_work_order_creation_issue_0", br.com.fenlalin.prolog.R.layout.item_work_order_creation_issue);
			sKeys.put("layout/item_work_order_creation_thumbnail_media_0", br.com.fenlalin.prolog.R.layout.item_work_order_creation_thumbnail_media);
			sKeys.put("layout/item_work_order_products_resolution_summary_0", br.com.fenlalin.prolog.R.layout.item_work_order_products_resolution_summary);
			sKeys.put("layout/item_work_order_resolution_product_edition_service_0", br.com.fenlalin.prolog.R.layout.item_work_order_resolution_product_edition_service);
			sKeys.put("layout/item_work_order_resolution_product_listing_0", br.com.fenlalin.prolog.R.layout.item_work_order_resolution_product_listing);
			sKeys.put("layout/item_work_order_resolution_product_service_related_0", br.com.fenlalin.prolog.R.layout.item_work_order_resolution_product_service_related);
			sKeys.put("layout/item_work_order_resolution_products_0", br.com.fenlalin.prolog.R.layout.item_work_order_resolution_products);
			sKeys.put("layout/item_work_order_resolution_service_edition_issue_0", br.com.fenlalin.prolog.R.layout.item_work_order_resolution_service_edition_issue);
			sKeys.put("layout/item_work_order_service_resolution_edition_issue_0", br.com.fenlalin.prolog.R.layout.item_work_order_service_resolution_edition_issue);
			sKeys.put("layout/item_work_order_service_resolution_visualization_0", br.com.fenlalin.prolog.R.layout.item_work_order_service_resolution_visualization);
			sKeys.put("layout/item_work_order_services_resolution_issue_0", br.com.fenlalin.prolog.R.layout.item_work_order_services_resolution_issue);
			sKeys.put("layout/item_work_order_services_resolution_summary_0", br.com.fenlalin.prolog.R.layout.item_work_order_services_resolution_summary);
			sKeys.put("layout/partial_diagrama_bi_toco_2_1_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_bi_toco_2_1);
			sKeys.put("layout/partial_diagrama_bi_truck_2_2_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_bi_truck_2_2);
			sKeys.put("layout/partial_diagrama_bi_truck_3_eixo_single_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_bi_truck_3_eixo_single);
			sKeys.put("layout/partial_diagrama_bi_truck_single_2_2_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_bi_truck_single_2_2);
			sKeys.put("layout/partial_diagrama_biarticulado_1_3_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_biarticulado_1_3);
			sKeys.put("layout/partial_diagrama_carreta_0_1_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_1);
			sKeys.put("layout/partial_diagrama_carreta_0_2_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_2);
			sKeys.put("layout/partial_diagrama_carreta_0_3_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_3);
			sKeys.put("layout/partial_diagrama_carreta_0_4_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_4);
			sKeys.put("layout/partial_diagrama_carreta_0_4_single_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_4_single);
			sKeys.put("layout/partial_diagrama_carreta_0_5_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_5);
			sKeys.put("layout/partial_diagrama_carreta_0_6_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_6);
			sKeys.put("layout/partial_diagrama_carreta_0_7_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_7);
			sKeys.put("layout/partial_diagrama_carreta_0_8_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_0_8);
			sKeys.put("layout/partial_diagrama_carreta_5_eixos_2_direcionais_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_5_eixos_2_direcionais);
			sKeys.put("layout/partial_diagrama_carreta_single_0_1_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_single_0_1);
			sKeys.put("layout/partial_diagrama_carreta_single_0_2_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_single_0_2);
			sKeys.put("layout/partial_diagrama_carreta_single_0_3_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_carreta_single_0_3);
			sKeys.put("layout/partial_diagrama_empilhadeira_2_4_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_empilhadeira_2_4);
			sKeys.put("layout/partial_diagrama_empilhadeira_4_4_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_empilhadeira_4_4);
			sKeys.put("layout/partial_diagrama_empilhadeira_codigo_6_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_empilhadeira_codigo_6);
			sKeys.put("layout/partial_diagrama_empilhadeira_codigo_7_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_empilhadeira_codigo_7);
			sKeys.put("layout/partial_diagrama_moto_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_moto);
			sKeys.put("layout/partial_diagrama_prancha_3_eixos_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_3_eixos);
			sKeys.put("layout/partial_diagrama_prancha_4_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_4);
			sKeys.put("layout/partial_diagrama_prancha_5_eixos_4_pneus_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_5_eixos_4_pneus);
			sKeys.put("layout/partial_diagrama_prancha_5_eixos_8_pneus_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_5_eixos_8_pneus);
			sKeys.put("layout/partial_diagrama_prancha_6_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_6);
			sKeys.put("layout/partial_diagrama_prancha_6_eixos_8_pneus_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_6_eixos_8_pneus);
			sKeys.put("layout/partial_diagrama_prancha_7_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_7);
			sKeys.put("layout/partial_diagrama_prancha_8_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_prancha_8);
			sKeys.put("layout/partial_diagrama_reboque_4_eixos_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_reboque_4_eixos);
			sKeys.put("layout/partial_diagrama_rtg_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_rtg);
			sKeys.put("layout/partial_diagrama_superarticulado_1_3_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_superarticulado_1_3);
			sKeys.put("layout/partial_diagrama_toco_1_1_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_toco_1_1);
			sKeys.put("layout/partial_diagrama_triciclo_invertido_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_triciclo_invertido);
			sKeys.put("layout/partial_diagrama_truck_1_2_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_truck_1_2);
			sKeys.put("layout/partial_diagrama_truck_5_eixos_direcionai_triplo_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_truck_5_eixos_direcionai_triplo);
			sKeys.put("layout/partial_diagrama_truck_eletrico_adaptado_1_2_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_truck_eletrico_adaptado_1_2);
			sKeys.put("layout/partial_diagrama_truck_single_1_2_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_truck_single_1_2);
			sKeys.put("layout/partial_diagrama_veiculo_leve_1_1_0", br.com.fenlalin.prolog.R.layout.partial_diagrama_veiculo_leve_1_1);
			sKeys.put("layout/partial_eixos_bi_truck_2_2_0", br.com.fenlalin.prolog.R.layout.partial_eixos_bi_truck_2_2);
			sKeys.put("layout/partial_eixos_bi_truck_3_eixo_single_0", br.com.fenlalin.prolog.R.layout.partial_eixos_bi_truck_3_eixo_single);
			sKeys.put("layout/partial_eixos_bi_truck_single_2_2_0", br.com.fenlalin.prolog.R.layout.partial_eixos_bi_truck_single_2_2);
			sKeys.put("layout/partial_eixos_biarticulado_1_3_0", br.com.fenlalin.prolog.R.layout.partial_eixos_biarticulado_1_3);
			sKeys.put("layout/partial_eixos_carreta_0_1_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_1);
			sKeys.put("layout/partial_eixos_carreta_0_2_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_2);
			sKeys.put("layout/partial_eixos_carreta_0_3_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_3);
			sKeys.put("layout/partial_eixos_carreta_0_4_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_4);
			sKeys.put("layout/partial_eixos_carreta_0_4_single_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_4_single);
			sKeys.put("layout/partial_eixos_carreta_0_5_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_5);
			sKeys.put("layout/partial_eixos_carreta_0_6_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_6);
			sKeys.put("layout/partial_eixos_carreta_0_7_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_7);
			sKeys.put("layout/partial_eixos_carreta_0_8_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_0_8);
			sKeys.put("layout/partial_eixos_carreta_5_eixos_2_direcionais_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_5_eixos_2_direcionais);
			sKeys.put("layout/partial_eixos_carreta_single_0_1_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_single_0_1);
			sKeys.put("layout/partial_eixos_carreta_single_0_2_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_single_0_2);
			sKeys.put("layout/partial_eixos_carreta_single_0_3_0", br.com.fenlalin.prolog.R.layout.partial_eixos_carreta_single_0_3);
			sKeys.put("layout/partial_eixos_moto_0", br.com.fenlalin.prolog.R.layout.partial_eixos_moto);
			sKeys.put("layout/partial_eixos_prancha_3_0", br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_3);
			sKeys.put("layout/partial_eixos_prancha_4_0", br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_4);
			sKeys.put("layout/partial_eixos_prancha_5_eixos_4_pneus_0", br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_5_eixos_4_pneus);
			sKeys.put("layout/partial_eixos_prancha_5_eixos_8_pneus_0", br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_5_eixos_8_pneus);
			sKeys.put("layout/partial_eixos_prancha_6_0", br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_6);
			sKeys.put("layout/partial_eixos_prancha_6_8_pneus_0", br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_6_8_pneus);
			sKeys.put("layout/partial_eixos_prancha_7_0", br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_7);
			sKeys.put("layout/partial_eixos_prancha_8_0", br.com.fenlalin.prolog.R.layout.partial_eixos_prancha_8);
			sKeys.put("layout/partial_eixos_reboque_4_eixos_0", br.com.fenlalin.prolog.R.layout.partial_eixos_reboque_4_eixos);
			sKeys.put("layout/partial_eixos_superarticulado_1_3_0", br.com.fenlalin.prolog.R.layout.partial_eixos_superarticulado_1_3);
			sKeys.put("layout/partial_eixos_triciclo_invertido_0", br.com.fenlalin.prolog.R.layout.partial_eixos_triciclo_invertido);
			sKeys.put("layout/partial_eixos_truck_5_eixos_direcional_triplo_0", br.com.fenlalin.prolog.R.layout.partial_eixos_truck_5_eixos_direcional_triplo);
			sKeys.put("layout/preview_signature_view_0", br.com.fenlalin.prolog.R.layout.preview_signature_view);
			sKeys.put("layout/sectioned_gallery_view_0", br.com.fenlalin.prolog.R.layout.sectioned_gallery_view);
			// These two entries correspond to local ids 136 and 137 in INTERNAL_LAYOUT_ID_LOOKUP,
			// and to the two cases that name their binding classes by full package.
			sKeys.put("layout/activity_probe_inspection_0", br.com.fenlalin.prolog.R.layout.activity_probe_inspection);
			sKeys.put("layout/fragment_probe_validation_0", br.com.fenlalin.prolog.R.layout.fragment_probe_validation);
		}
	}
}

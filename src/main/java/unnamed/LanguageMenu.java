/*
 * Builds a language picker out of icon ImageViews, grouped as core, Asian, Eastern European,
 * Latin, Nordic, Middle East and Africa, and Western. Each group has four steps that share the
 * same fields. A bind method stores the views. A resize method sizes each view from one base width
 * and keeps its LayoutParams. A load method puts a bitmap from the assets "building" folder on
 * each view. A setup method tints each icon by level and wires its touch handling. Groups overlap
 * on fields such as Japanese or Turkish, so the last bind wins. Setup reads the params fields and
 * the icons' drawables, so bind, resize and load have to run before it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

import kuma.LingoCards.Global.AllFunction;
import kuma.LingoCards.Global.GlobalClass;

public class LanguageMenu {

	/**
	 * Only the Handler is set here. Every icon and params field stays null until a bind method and
	 * a resize method run for its group. The in-app language buttons post all their messages to
	 * this handler.
	 */
	public LanguageMenu(Handler mainHandler) {
		handler = mainHandler;
	}

	// ===== RESOURCE DECLARATION =====

	public boolean touchMoved;

	public ImageView selectedIcon;

	// --- 1. DECLARATION OF IMAGEVIEW RESOURCE ---

	// core
	public ImageView japaneseIcon;
	public ImageView frenchIcon;
	public ImageView englishIcon;
	public ImageView englishAmericanIcon;
	public ImageView germanIcon;
	public ImageView traditionalChineseIcon;
	public ImageView cantoneseIcon;
	public ImageView simplifiedChineseIcon;
	public ImageView koreanIcon;
	public ImageView turkishIcon;
	public ImageView italianIcon;
	public ImageView portugueseIcon;
	public ImageView portugalPortugueseIcon;
	public ImageView dutchIcon;
	public ImageView swedishIcon;
	public ImageView spanishIcon;
	public ImageView spanishMexicanIcon;
	public ImageView catalanIcon;
	public ImageView polishIcon;

	// various
	public ImageView thaiIcon;
	public ImageView vietnameseIcon;
	public ImageView indonesianIcon;
	public ImageView minnanIcon;
	public ImageView hakkaIcon;

	// Eastern European
	public ImageView russianIcon;
	public ImageView bosnianIcon;
	public ImageView hungarianIcon;
	public ImageView czechIcon;
	public ImageView slovakIcon;
	public ImageView greekIcon;
	public ImageView romanianIcon;
	public ImageView albanianIcon;
	public ImageView croatianIcon;
	public ImageView serbianIcon;
	public ImageView macedonianIcon;

	// Latin
	public ImageView latinIcon;
	public ImageView esperantoIcon;

	// Nordic
	public ImageView norwegianIcon;
	public ImageView finnishIcon;
	public ImageView danishIcon;
	public ImageView latvianIcon;
	public ImageView welshIcon;
	public ImageView icelandicIcon;

	// Middle East and Africa
	public ImageView arabicGulfIcon;
	public ImageView arabicEgyptianIcon;
	public ImageView hindiIcon;
	public ImageView swahiliIcon;
	public ImageView bengaliIcon;
	public ImageView armenianIcon;
	public ImageView afrikaansIcon;
	public ImageView tamilIcon;

	// --- 2. DECLARATION OF LAYOUT PARAMS ---

	// core
	public ViewGroup.LayoutParams japaneseParams;
	/**
	 * The resize methods fill these fields with each view's own LayoutParams object, so writing
	 * width and height changes that view's params in place. The setup methods later pass the same
	 * objects back through setLayoutParams so the views lay out again with the new sizes.
	 */
	public ViewGroup.LayoutParams frenchParams;
	public ViewGroup.LayoutParams englishParams;
	public ViewGroup.LayoutParams englishAmericanParams;
	public ViewGroup.LayoutParams germanParams;
	public ViewGroup.LayoutParams traditionalChineseParams;
	public ViewGroup.LayoutParams cantoneseParams;
	public ViewGroup.LayoutParams simplifiedChineseParams;
	public ViewGroup.LayoutParams koreanParams;
	public ViewGroup.LayoutParams turkishParams;
	public ViewGroup.LayoutParams italianParams;
	public ViewGroup.LayoutParams portugueseParams;
	public ViewGroup.LayoutParams portugalPortugueseParams;
	public ViewGroup.LayoutParams dutchParams;
	public ViewGroup.LayoutParams swedishParams;
	public ViewGroup.LayoutParams spanishParams;
	public ViewGroup.LayoutParams spanishMexicanParams;
	public ViewGroup.LayoutParams catalanParams;
	public ViewGroup.LayoutParams polishParams;

	// various
	public ViewGroup.LayoutParams thaiParams;
	public ViewGroup.LayoutParams vietnameseParams;
	public ViewGroup.LayoutParams indonesianParams;
	public ViewGroup.LayoutParams minnanParams;
	public ViewGroup.LayoutParams hakkaParams;

	// Eastern European
	public ViewGroup.LayoutParams russianParams;
	public ViewGroup.LayoutParams bosnianParams;
	public ViewGroup.LayoutParams hungarianParams;
	public ViewGroup.LayoutParams czechParams;
	public ViewGroup.LayoutParams slovakParams;
	public ViewGroup.LayoutParams greekParams;
	public ViewGroup.LayoutParams romanianParams;
	public ViewGroup.LayoutParams albanianParams;
	public ViewGroup.LayoutParams croatianParams;
	public ViewGroup.LayoutParams serbianParams;
	public ViewGroup.LayoutParams macedonianParams;

	// Latin
	public ViewGroup.LayoutParams latinParams;
	public ViewGroup.LayoutParams esperantoParams;

	// Nordic
	public ViewGroup.LayoutParams norwegianParams;
	public ViewGroup.LayoutParams finnishParams;
	public ViewGroup.LayoutParams danishParams;
	public ViewGroup.LayoutParams latvianParams;
	public ViewGroup.LayoutParams welshParams;
	public ViewGroup.LayoutParams icelandicParams;

	// Middle East and Africa
	public ViewGroup.LayoutParams arabicGulfParams;
	public ViewGroup.LayoutParams arabicEgyptianParams;
	public ViewGroup.LayoutParams hindiParams;
	public ViewGroup.LayoutParams swahiliParams;
	public ViewGroup.LayoutParams bengaliParams;
	public ViewGroup.LayoutParams armenianParams;
	public ViewGroup.LayoutParams afrikaansParams;
	public ViewGroup.LayoutParams tamilParams;

	/**
	 * Receives the messages with what codes 3, 4 and 5 that the in-app language buttons send. It
	 * is assigned once, by the constructor.
	 */
	public Handler handler;

	// ===== METHOD DECLARATION =====

	// --- A. RESOURCE BINDING METHOD ---

	// core
	public void bindCoreIcons(
			ImageView japanese, ImageView french, ImageView english,
			ImageView german, ImageView simplifiedChinese, ImageView traditionalChinese,
			ImageView korean, ImageView cantonese, ImageView turkish,
			ImageView spanish, ImageView dutch, ImageView portuguese,
			ImageView swedish, ImageView italian, ImageView polish
	) {
		// The parameter order is not the field order. Callers must pass views in the signature's
		// order: Japanese, French, English, German, simplified Chinese, traditional Chinese and so
		// on. Any field another group also binds, such as japaneseIcon or polishIcon, is simply
		// overwritten, so binding a second group repoints those fields at its views.
		this.japaneseIcon = japanese;
		this.frenchIcon = french;
		this.englishIcon = english;
		this.germanIcon = german;
		this.simplifiedChineseIcon = simplifiedChinese;
		this.traditionalChineseIcon = traditionalChinese;
		this.koreanIcon = korean;
		this.cantoneseIcon = cantonese;
		this.turkishIcon = turkish;
		this.spanishIcon = spanish;
		this.dutchIcon = dutch;
		this.portugueseIcon = portuguese;
		this.swedishIcon = swedish;
		this.italianIcon = italian;
		this.polishIcon = polish;
	}

	// Asian
	public void bindAsianIcons(
			ImageView japanese, ImageView korean, ImageView simplifiedChinese,
			ImageView traditionalChinese, ImageView cantonese, ImageView thai,
			ImageView vietnamese, ImageView indonesian,
			ImageView minnan, ImageView hakka
	) {
		// Overlaps the core group on five fields: Japanese, Korean, simplified Chinese,
		// traditional Chinese and Cantonese. Calling it after bindCoreIcons repoints those five at
		// the new views, while core-only fields such as frenchIcon keep their earlier views.
		this.japaneseIcon = japanese;
		this.koreanIcon = korean;
		this.simplifiedChineseIcon = simplifiedChinese;
		this.traditionalChineseIcon = traditionalChinese;
		this.minnanIcon = minnan;
		this.hakkaIcon = hakka;
		this.cantoneseIcon = cantonese;
		this.thaiIcon = thai;
		this.vietnameseIcon = vietnamese;
		this.indonesianIcon = indonesian;
	}

	// Eastern European
	public void bindEasternEuropeanIcons(
			ImageView russian, ImageView polish, ImageView bosnian, ImageView hungarian,
			ImageView czech, ImageView slovak, ImageView greek, ImageView romanian,
			ImageView albanian, ImageView croatian, ImageView serbian, ImageView macedonian
	) {
		// polishIcon is shared with the core group. The other eleven fields are bound only here.
		this.russianIcon = russian;
		this.polishIcon = polish;
		this.bosnianIcon = bosnian;
		this.hungarianIcon = hungarian;
		this.czechIcon = czech;
		this.slovakIcon = slovak;
		this.greekIcon = greek;
		this.romanianIcon = romanian;
		this.albanianIcon = albanian;
		this.croatianIcon = croatian;
		this.serbianIcon = serbian;
		this.macedonianIcon = macedonian;
	}

	// Latin
	public void bindLatinIcons(
			ImageView latin, ImageView esperanto
	) {
		// Neither field is bound by any other group, so these two views cannot be displaced by
		// another bind call.
		this.latinIcon = latin;
		this.esperantoIcon = esperanto;
	}

	// Nordic
	public void bindNordicIcons(
			ImageView swedish, ImageView norwegian, ImageView finnish, ImageView danish,
			ImageView latvian, ImageView icelandic, ImageView welsh
	) {
		// swedishIcon is shared with the core group. The other six Nordic fields are bound only
		// here.
		this.swedishIcon = swedish;
		this.norwegianIcon = norwegian;
		this.finnishIcon = finnish;
		this.danishIcon = danish;
		this.latvianIcon = latvian;
		this.icelandicIcon = icelandic;
		this.welshIcon = welsh;
	}

	// Middle East and Africa
	public void bindMiddleEastAfricaIcons(
			ImageView turkish, ImageView arabicGulf, ImageView arabicEgyptian,
			ImageView hindi, ImageView swahili, ImageView bengali, ImageView armenian,
			ImageView afrikaans, ImageView tamil
	) {
		// turkishIcon is shared with the core group. The eight other fields belong to this group
		// alone.
		this.turkishIcon = turkish;
		this.arabicGulfIcon = arabicGulf;
		this.arabicEgyptianIcon = arabicEgyptian;
		this.hindiIcon = hindi;
		this.swahiliIcon = swahili;
		this.bengaliIcon = bengali;
		this.armenianIcon = armenian;
		this.afrikaansIcon = afrikaans;
		this.tamilIcon = tamil;
	}

	// Western
	public void bindWesternIcons(
			ImageView french, ImageView english, ImageView englishAmerican,
			ImageView german, ImageView italian, ImageView spanish, ImageView spanishMexican,
			ImageView catalan, ImageView dutch, ImageView portuguese, ImageView portugalPortuguese
	) {
		// Shares seven fields with the core group: French, English, German, Italian, Spanish,
		// Dutch and Portuguese. American English, Mexican Spanish, Catalan and Portugal Portuguese
		// are bound only here.
		this.frenchIcon = french;
		this.englishIcon = english;
		this.englishAmericanIcon = englishAmerican;
		this.germanIcon = german;
		this.italianIcon = italian;
		this.spanishIcon = spanish;
		this.spanishMexicanIcon = spanishMexican;
		this.catalanIcon = catalan;
		this.dutchIcon = dutch;
		this.portugueseIcon = portuguese;
		this.portugalPortugueseIcon = portugalPortuguese;
	}

	// --- B. ICON RESIZE METHOD ---

	public void resizeCoreIcons(int appWidth) {

		// assign core image view layout params
		japaneseParams = japaneseIcon.getLayoutParams();
		koreanParams = koreanIcon.getLayoutParams();
		englishParams = englishIcon.getLayoutParams();
		frenchParams = frenchIcon.getLayoutParams();
		germanParams = germanIcon.getLayoutParams();
		traditionalChineseParams = traditionalChineseIcon.getLayoutParams();
		cantoneseParams = cantoneseIcon.getLayoutParams();
		simplifiedChineseParams = simplifiedChineseIcon.getLayoutParams();
		turkishParams = turkishIcon.getLayoutParams();
		italianParams = italianIcon.getLayoutParams();
		portugueseParams = portugueseIcon.getLayoutParams();
		dutchParams = dutchIcon.getLayoutParams();
		swedishParams = swedishIcon.getLayoutParams();
		spanishParams = spanishIcon.getLayoutParams();
		polishParams = polishIcon.getLayoutParams();

		// Each width is a fraction of appWidth, and each height applies a fixed height-to-width
		// ratio to that width. Everything is int arithmetic, so each division truncates. appWidth
		// 0 gives 0 by 0 icons because nothing sets a minimum. A product such as appWidth * 128
		// stays inside int range only while appWidth is below about 16.7 million.
		japaneseParams.width = appWidth;
		japaneseParams.height = appWidth;

		koreanParams.width = appWidth;
		koreanParams.height = appWidth;

		germanParams.width = appWidth;
		// For appWidth 100 the German icon is 100 wide and 100*115/119 = 11500/119 = 96 tall.
		// Multiplying before dividing keeps the truncation to one step.
		germanParams.height = appWidth * 115 / 119;

		// 1/3 length
		englishParams.width = appWidth / 3;
		// The width is truncated first and then scaled. appWidth 100 gives a width of 33 and a
		// height of 33*126/41 = 4158/41 = 101, so the ratio follows the rounded width, not an
		// exact third.
		englishParams.height = (appWidth / 3) * 126 / 41;

		frenchParams.width = appWidth;
		// In this group French keeps the full width: 100 by 100*122/76 = 160 for appWidth 100.
		// resizeWesternIcons writes the same params as 4/5 width with a 128/81 ratio, so whichever
		// resize runs last decides the size.
		frenchParams.height = appWidth * 122 / 76;

		// 3/5 length
		traditionalChineseParams.width = appWidth * 3 / 5;
		// At 3/5 width, appWidth 100 gives 60 wide and 60*128/37 = 7680/37 = 207 tall.
		// resizeAsianIcons uses the same formula.
		traditionalChineseParams.height = (appWidth * 3 / 5) * 128 / 37;

		cantoneseParams.width = appWidth;
		cantoneseParams.height = (appWidth);

		simplifiedChineseParams.width = appWidth;
		simplifiedChineseParams.height = appWidth * 116 / 114;

		turkishParams.width = appWidth * 6 / 5;
		// Turkish and Polish are drawn square at 6/5 of appWidth, 120 for appWidth 100, which is
		// larger than the plain square icons. The Middle East and Eastern European resizes set
		// these same params to exactly appWidth.
		turkishParams.height = appWidth * 6 / 5;

		// 1/2 length
		italianParams.width = appWidth / 2;
		// At half width, appWidth 100 gives 50 wide and 50*124/57 = 6200/57 = 108 tall. The
		// Western resize uses the identical formula.
		italianParams.height = (appWidth / 2) * 124 / 57;

		portugueseParams.width = appWidth;
		portugueseParams.height = appWidth * 121 / 115;

		// 3/4 length
		dutchParams.width = appWidth * 3 / 4;
		// Dutch uses 3/4 width here: 75 wide and 75*115/101 = 8625/101 = 85 tall for appWidth 100.
		// The Western resize uses 4/5 instead, giving 80 by 91.
		dutchParams.height = (appWidth * 3 / 4) * 115 / 101;

		// 4/13 length
		swedishParams.width = appWidth * 4 / 13;
		// At 4/13 width, appWidth 100 gives 400/13 = 30 wide and 30*125/35 = 107 tall. The Nordic
		// resize uses 4/11 for the same icon, giving 36 by 128.
		swedishParams.height = (appWidth * 4 / 13) * 125 / 35;

		spanishParams.width = appWidth;
		spanishParams.height = (appWidth);

		// 6/5 length
		polishParams.width = appWidth * 6 / 5;
		polishParams.height = appWidth * 6 / 5;
	}

	/**
	 * For the five icons it shares with the core group, it applies the same formulas as
	 * resizeCoreIcons, so running one after the other leaves those five sizes unchanged. Like the
	 * core method, it needs every icon it reads to be bound and already holding LayoutParams.
	 */
	public void resizeAsianIcons(int appWidth) {

		// assign layout params
		traditionalChineseParams = traditionalChineseIcon.getLayoutParams();
		minnanParams = minnanIcon.getLayoutParams();
		hakkaParams = hakkaIcon.getLayoutParams();
		cantoneseParams = cantoneseIcon.getLayoutParams();
		simplifiedChineseParams = simplifiedChineseIcon.getLayoutParams();
		japaneseParams = japaneseIcon.getLayoutParams();
		koreanParams = koreanIcon.getLayoutParams();
		thaiParams = thaiIcon.getLayoutParams();
		vietnameseParams = vietnameseIcon.getLayoutParams();
		indonesianParams = indonesianIcon.getLayoutParams();

		// 3/5 length
		traditionalChineseParams.width = appWidth * 3 / 5;
		traditionalChineseParams.height = (appWidth * 3 / 5) * 128 / 37;

		minnanParams.width = appWidth;
		minnanParams.height = appWidth;

		cantoneseParams.width = appWidth;
		cantoneseParams.height = appWidth;

		simplifiedChineseParams.width = appWidth;
		simplifiedChineseParams.height = appWidth * 116 / 114;

		japaneseParams.width = appWidth;
		japaneseParams.height = appWidth;

		koreanParams.width = appWidth;
		koreanParams.height = appWidth;

		// 4/5 length
		vietnameseParams.width = appWidth * 4 / 5;
		// At 4/5 width, appWidth 100 gives 80 wide and 80*128/82 = 10240/82 = 124 tall.
		vietnameseParams.height = (appWidth * 4 / 5) * 128 / 82;

		thaiParams.width = appWidth;
		// For appWidth 100 Thai becomes 100 by 12800/115 = 111. Indonesian below becomes 100 by
		// 12800/122 = 104.
		thaiParams.height = appWidth * 128 / 115;

		indonesianParams.width = appWidth;
		indonesianParams.height = appWidth * 128 / 122;
	}

	/**
	 * Most icons here are square at appWidth. Only Russian, Czech and Albanian follow an image
	 * ratio. Polish is square in this group but 6/5 in resizeCoreIcons, so the later call decides
	 * its size.
	 */
	public void resizeEasternEuropeanIcons(int appWidth) {

		// assign layout params
		russianParams = russianIcon.getLayoutParams();
		polishParams = polishIcon.getLayoutParams();
		bosnianParams = bosnianIcon.getLayoutParams();
		hungarianParams = hungarianIcon.getLayoutParams();
		czechParams = czechIcon.getLayoutParams();
		slovakParams = slovakIcon.getLayoutParams();
		greekParams = greekIcon.getLayoutParams();
		romanianParams = romanianIcon.getLayoutParams();
		albanianParams = albanianIcon.getLayoutParams();
		croatianParams = croatianIcon.getLayoutParams();
		serbianParams = serbianIcon.getLayoutParams();
		macedonianParams = macedonianIcon.getLayoutParams();

		// length
		// h:128, w:113
		russianParams.width = appWidth;
		// For appWidth 100 this gives 100 wide and 12800/113 = 113 tall. The Norwegian icon uses
		// the same ratio.
		russianParams.height = appWidth * 128 / 113;

		// length
		polishParams.width = appWidth;
		polishParams.height = appWidth;

		// length
		bosnianParams.width = appWidth;
		bosnianParams.height = appWidth;

		// length
		hungarianParams.width = appWidth;
		hungarianParams.height = appWidth;

		// 1/2 length
		// h:128, w:56
		czechParams.width = appWidth / 2;
		// At half width, appWidth 100 gives 50 wide and 50*128/56 = 6400/56 = 114 tall.
		czechParams.height = (appWidth / 2) * 128 / 56;

		// length
		slovakParams.width = appWidth;
		slovakParams.height = appWidth;

		// length
		greekParams.width = appWidth;
		greekParams.height = appWidth;

		// length
		romanianParams.width = appWidth;
		romanianParams.height = appWidth;

		// 5/12 length
		// h:128, w:39
		albanianParams.width = appWidth * 5 / 12;
		// At 5/12 width, appWidth 100 gives 500/12 = 41 wide and 41*128/39 = 5248/39 = 134 tall.
		albanianParams.height = (appWidth * 5 / 12) * 128 / 39;

		// length
		croatianParams.width = appWidth;
		croatianParams.height = appWidth;

		// length
		serbianParams.width = appWidth;
		serbianParams.height = appWidth;

		// length
		macedonianParams.width = appWidth;
		macedonianParams.height = appWidth;
	}

	/**
	 * Both icons are square at appWidth. Their fields are not shared with any other group, so no
	 * other resize can change these two sizes.
	 */
	public void resizeLatinIcons(int appWidth) {

		// assign layout params
		latinParams = latinIcon.getLayoutParams();
		esperantoParams = esperantoIcon.getLayoutParams();

		// length
		latinParams.width = appWidth;
		latinParams.height = appWidth;

		// length
		esperantoParams.width = appWidth;
		esperantoParams.height = appWidth;
	}

	/**
	 * swedishParams is the same field resizeCoreIcons writes, with a different fraction, so the
	 * icon's size depends on which of the two ran last.
	 */
	public void resizeNordicIcons(int appWidth) {

		// assign layout params
		swedishParams = swedishIcon.getLayoutParams();
		norwegianParams = norwegianIcon.getLayoutParams();
		danishParams = danishIcon.getLayoutParams();
		latvianParams = latvianIcon.getLayoutParams();
		welshParams = welshIcon.getLayoutParams();
		finnishParams = finnishIcon.getLayoutParams();
		icelandicParams = icelandicIcon.getLayoutParams();

		// 4/11 length
		// h:125, w:35
		swedishParams.width = appWidth * 4 / 11;
		// At 4/11 width, appWidth 100 gives 400/11 = 36 wide and 36*125/35 = 4500/35 = 128 tall.
		swedishParams.height = (appWidth * 4 / 11) * 125 / 35;

		// length
		// h:128, w:113
		norwegianParams.width = appWidth;
		norwegianParams.height = appWidth * 128 / 113;

		// length
		// h:128, w:121
		danishParams.width = appWidth;
		// Danish and Icelandic share the 128/121 ratio. appWidth 100 gives 100 by 12800/121 = 105
		// for both.
		danishParams.height = appWidth * 128 / 121;

		// 7/10 length
		// h:128 , w:65
		latvianParams.width = appWidth * 7 / 10;
		// At 7/10 width, appWidth 100 gives 70 wide and 70*128/65 = 8960/65 = 137 tall.
		latvianParams.height = (appWidth * 7 / 10) * 128 / 65;

		// 6/5 length
		welshParams.width = appWidth * 6 / 5;
		// Welsh is square at 6/5 of appWidth, so 120 by 120 for appWidth 100.
		welshParams.height = (appWidth * 6 / 5);

		// length
		finnishParams.width = appWidth;
		finnishParams.height = appWidth;

		// length
		// h: 128, w:121
		icelandicParams.width = appWidth;
		icelandicParams.height = appWidth * 128 / 121;
	}

	/**
	 * Turkish is plain square at appWidth here, while resizeCoreIcons makes it 6/5. Whichever of
	 * the two runs last sets the shared turkishParams.
	 */
	public void resizeMiddleEastAfricaIcons(int appWidth) {

		// assign layout params
		turkishParams = turkishIcon.getLayoutParams();
		arabicGulfParams = arabicGulfIcon.getLayoutParams();
		arabicEgyptianParams = arabicEgyptianIcon.getLayoutParams();
		hindiParams = hindiIcon.getLayoutParams();
		swahiliParams = swahiliIcon.getLayoutParams();
		bengaliParams = bengaliIcon.getLayoutParams();
		armenianParams = armenianIcon.getLayoutParams();
		afrikaansParams = afrikaansIcon.getLayoutParams();
		tamilParams = tamilIcon.getLayoutParams();

		// length
		turkishParams.width = appWidth;
		turkishParams.height = appWidth;

		// 3/5 length
		// h:128, w:73
		arabicGulfParams.width = appWidth * 3 / 5;
		// At 3/5 width, appWidth 100 gives 60 wide and 60*128/73 = 7680/73 = 105 tall.
		arabicGulfParams.height = (appWidth * 3 / 5) * 128 / 73;

		// length
		hindiParams.width = appWidth;
		hindiParams.height = appWidth;

		// length
		// h:128, w:122
		swahiliParams.width = appWidth;
		swahiliParams.height = appWidth * 128 / 122;

		// length
		bengaliParams.width = appWidth;
		bengaliParams.height = appWidth;

		// length
		armenianParams.width = appWidth;
		armenianParams.height = appWidth;

		// length
		arabicEgyptianParams.width = appWidth;
		arabicEgyptianParams.height = appWidth;

		// length
		// h:128, w:112
		afrikaansParams.width = appWidth;
		// For appWidth 100 Afrikaans becomes 100 by 12800/112 = 114. Swahili above becomes 100 by
		// 12800/122 = 104.
		afrikaansParams.height = appWidth * 128 / 112;

		// 1/3 length
		// h:128, w:31
		tamilParams.width = appWidth * 1 / 3;
		// At a third of the width, appWidth 100 gives 33 wide and 33*128/31 = 4224/31 = 136 tall.
		tamilParams.height = (appWidth * 1 / 3) * 128 / 31;
	}

	/**
	 * For English, German, Italian, Spanish and Portuguese it uses the same formulas as
	 * resizeCoreIcons. French and Dutch get different ones, so those two icons depend on the order
	 * of the resize calls.
	 */
	public void resizeWesternIcons(int appWidth) {

		// assign layout params
		frenchParams = frenchIcon.getLayoutParams();
		englishParams = englishIcon.getLayoutParams();
		englishAmericanParams = englishAmericanIcon.getLayoutParams();
		germanParams = germanIcon.getLayoutParams();
		italianParams = italianIcon.getLayoutParams();
		dutchParams = dutchIcon.getLayoutParams();
		spanishParams = spanishIcon.getLayoutParams();
		spanishMexicanParams = spanishMexicanIcon.getLayoutParams();
		portugueseParams = portugueseIcon.getLayoutParams();
		portugalPortugueseParams = portugalPortugueseIcon.getLayoutParams();
		catalanParams = catalanIcon.getLayoutParams();

		// 4/5 length
		frenchParams.width = appWidth * 4 / 5;
		// At 4/5 width, appWidth 100 gives 80 wide and 80*128/81 = 10240/81 = 126 tall.
		frenchParams.height = (appWidth * 4 / 5) * 128 / 81;

		// 1/3 length
		englishParams.width = appWidth / 3;
		englishParams.height = (appWidth / 3) * 126 / 41;

		// 1/2 length
		englishAmericanParams.width = appWidth / 2;
		// At half width, appWidth 100 gives 50 wide and 50*120/41 = 6000/41 = 146 tall. This icon
		// is wider than the English one, which is a third of appWidth at 126/41.
		englishAmericanParams.height = (appWidth / 2) * 120 / 41;

		germanParams.width = appWidth;
		germanParams.height = appWidth * 115 / 119;

		// 1/2 length
		italianParams.width = appWidth / 2;
		italianParams.height = (appWidth / 2) * 124 / 57;

		// 4/5 length
		dutchParams.width = appWidth * 4 / 5;
		dutchParams.height = (appWidth * 4 / 5) * 115 / 101;

		spanishParams.width = appWidth;
		spanishParams.height = appWidth;

		spanishMexicanParams.width = appWidth;
		spanishMexicanParams.height = appWidth;

		portugueseParams.width = appWidth;
		portugueseParams.height = appWidth * 121 / 115;

		portugalPortugueseParams.width = appWidth;
		portugalPortugueseParams.height = appWidth;

		// 4/5 length
		catalanParams.width = appWidth * 4 / 5;
		// At 4/5 width, appWidth 100 gives 80 wide and 80*128/79 = 10240/79 = 129 tall.
		catalanParams.height = (appWidth * 4 / 5) * 128 / 79;
	}

	// --- C. ICON BINDING METHOD ---

	// core
	public void setupPrimaryLanguageButtons(
			final String selectedLanguagePackage, final Activity launchActivity
	) {

		// (spanish)
		setupLanguageButton(
				spanishIcon, spanishParams, Color.rgb(192, 192, 160),
				"kuma.lingocards.spanish", 3,
				"market://details?id=kuma.lingocards.spanish",
				selectedLanguagePackage, launchActivity
		);

		// (italian)
		setupLanguageButton(
				italianIcon, italianParams, Color.rgb(128, 224, 128),
				"kuma.lingocards.italian", 3,
				"market://details?id=kuma.lingocards.italian",
				selectedLanguagePackage, launchActivity
		);

		// (turkish)
		setupLanguageButton(
				turkishIcon, turkishParams, Color.rgb(255, 160, 192),
				"kuma.lingocards.turkish", 3,
				"market://details?id=kuma.lingocards.turkish",
				selectedLanguagePackage, launchActivity
		);

		// (portuguese)
		setupLanguageButton(
				portugueseIcon, portugueseParams, Color.rgb(160, 196, 160),
				"kuma.lingocards.portuguese", 2,
				"market://details?id=kuma.lingocards.portuguese",
				selectedLanguagePackage, launchActivity
		);

		// (french)
		setupLanguageButton(
				frenchIcon, frenchParams, Color.rgb(255, 196, 128),
				"kuma.lingocards.french", 2,
				"market://details?id=kuma.lingocards.french",
				selectedLanguagePackage, launchActivity
		);

		// (polish)
		setupLanguageButton(
				polishIcon, polishParams, Color.rgb(224, 196, 128),
				"kuma.lingocards.polish", 2,
				"market://details?id=kuma.lingocards.polish",
				selectedLanguagePackage, launchActivity
		);

		// (cantonese)
		setupLanguageButton(
				cantoneseIcon, cantoneseParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.cantonese", 2,
				"market://details?id=kuma.lingocards.cantonese",
				selectedLanguagePackage, launchActivity
		);

		// (simplified chinese)
		setupLanguageButton(
				simplifiedChineseIcon, simplifiedChineseParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.chinesesimplified", 2,
				"market://details?id=kuma.lingocards.chinesesimplified",
				selectedLanguagePackage, launchActivity
		);

		// (traditional chinese)
		setupLanguageButton(
				traditionalChineseIcon, traditionalChineseParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.chinesetraditional", 2,
				"market://details?id=kuma.lingocards.chinesetraditional",
				selectedLanguagePackage, launchActivity
		);

		// (swedish)
		setupLanguageButton(
				swedishIcon, swedishParams, Color.rgb(96, 96, 192),
				"kuma.lingocards.swedish", 1,
				"market://details?id=kuma.lingocards.swedish",
				selectedLanguagePackage, launchActivity
		);

		// (english)
		setupLanguageButton(
				englishIcon, englishParams, Color.rgb(255, 160, 255),
				"kuma.lingocards.english", 1,
				"market://details?id=kuma.lingocards.english",
				selectedLanguagePackage, launchActivity
		);

		// (german)
		setupLanguageButton(
				germanIcon, germanParams, Color.rgb(180, 180, 180),
				"kuma.lingocards.german", 1,
				"market://details?id=kuma.lingocards.german",
				selectedLanguagePackage, launchActivity
		);

		// (dutch)
		setupLanguageButton(
				dutchIcon, dutchParams, Color.rgb(255, 64, 64),
				"kuma.lingocards.dutch", 1,
				"market://details?id=kuma.lingocards.dutch",
				selectedLanguagePackage, launchActivity
		);

		// (japanese)
		setupLanguageButton(
				japaneseIcon, japaneseParams, Color.rgb(255, 128, 128),
				"kuma.LingoCards.Japanese", 1,
				"market://details?id=kuma.LingoCards.Japanese",
				selectedLanguagePackage, launchActivity
		);

		// (korean)
		setupLanguageButton(
				koreanIcon, koreanParams, Color.rgb(128, 128, 255),
				"kuma.lingocards.korean", 1,
				"market://details?id=kuma.lingocards.korean",
				selectedLanguagePackage, launchActivity
		);
	}

	// Asian
	public void setupAsianLanguageButtons(
			final String selectedLanguagePackage, final Activity launchActivity
	) {

		// (cantonese)
		setupLanguageButton(
				cantoneseIcon, cantoneseParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.cantonese", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (minnan)
		setupLanguageButton(
				minnanIcon, minnanParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.minnantaiwanese", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (hakka)
		setupLanguageButton(
				hakkaIcon, hakkaParams, Color.rgb(224, 128, 255),
				"kuma.lingocards.hakkataiwan", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (simplified chinese)
		setupLanguageButton(
				simplifiedChineseIcon, simplifiedChineseParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.chinesesimplified", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (traditional chinese)
		setupLanguageButton(
				traditionalChineseIcon, traditionalChineseParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.chinesetraditional", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (japanese)
		setupLanguageButton(
				japaneseIcon, japaneseParams, Color.rgb(255, 128, 128),
				"kuma.LingoCards.Japanese", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (korean)
		setupLanguageButton(
				koreanIcon, koreanParams, Color.rgb(128, 128, 255),
				"kuma.lingocards.korean", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (thai)
		setupLanguageButton(
				thaiIcon, thaiParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.thai", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (vietnamese)
		setupLanguageButton(
				vietnameseIcon, vietnameseParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.vietnamese", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (indonesian)
		setupLanguageButton(
				indonesianIcon, indonesianParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.indonesian", 2,
				null, selectedLanguagePackage, launchActivity
		);
	}

	// Eastern European
	public void setupEasternEuropeanLanguageButtons(
			final String selectedLanguagePackage, final Activity launchActivity
	) {

		// (russian)
		setupLanguageButton(
				russianIcon, russianParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.russian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (polish)
		setupLanguageButton(
				polishIcon, polishParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.polish", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (bosnian)
		setupLanguageButton(
				bosnianIcon, bosnianParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.bosnian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (hungarian)
		setupLanguageButton(
				hungarianIcon, hungarianParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.hungarian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (czech)
		setupLanguageButton(
				czechIcon, czechParams, Color.rgb(255, 128, 128),
				"kuma.LingoCards.czech", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (slovak)
		setupLanguageButton(
				slovakIcon, slovakParams, Color.rgb(128, 128, 255),
				"kuma.lingocards.slovak", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (greek)
		setupLanguageButton(
				greekIcon, greekParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.greek", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (romanian)
		setupLanguageButton(
				romanianIcon, romanianParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.romanian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (albanian)
		setupLanguageButton(
				albanianIcon, albanianParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.albanian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (croatian)
		setupLanguageButton(
				croatianIcon, croatianParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.croatian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (serbian)
		setupLanguageButton(
				serbianIcon, serbianParams, Color.rgb(255, 128, 128),
				"kuma.LingoCards.serbian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (macedonian)
		setupLanguageButton(
				macedonianIcon, macedonianParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.macedonian", 2,
				null, selectedLanguagePackage, launchActivity
		);
	}

	// Latin
	public void setupLatinLanguageButtons(
			final String selectedLanguagePackage, final Activity launchActivity
	) {

		// (latin)
		setupLanguageButton(
				latinIcon, latinParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.latin", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (esperanto)
		setupLanguageButton(
				esperantoIcon, esperantoParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.esperanto", 2,
				null, selectedLanguagePackage, launchActivity
		);
	}

	// Nordic
	public void setupNordicLanguageButtons(
			final String selectedLanguagePackage, final Activity launchActivity
	) {

		// (swedish)
		setupLanguageButton(
				swedishIcon, swedishParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.swedish", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (norwegian)
		setupLanguageButton(
				norwegianIcon, norwegianParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.norwegian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (latvian)
		setupLanguageButton(
				latvianIcon, latvianParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.latvian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (danish)
		setupLanguageButton(
				danishIcon, danishParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.danish", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (finnish)
		setupLanguageButton(
				finnishIcon, finnishParams, Color.rgb(255, 128, 128),
				"kuma.LingoCards.finnish", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (welsh)
		setupLanguageButton(
				welshIcon, welshParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.welsh", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (icelandic)
		setupLanguageButton(
				icelandicIcon, icelandicParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.icelandic", 2,
				null, selectedLanguagePackage, launchActivity
		);
	}

	// Middle East and Africa
	public void setupMiddleEastAfricaLanguageButtons(
			final String selectedLanguagePackage,
			final Activity launchActivity
	) {

		// (turkish)
		setupLanguageButton(
				turkishIcon, turkishParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.turkish", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (arabic gulf)
		setupLanguageButton(
				arabicGulfIcon, arabicGulfParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.arabicgulf", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (arabic egyptian)
		setupLanguageButton(
				arabicEgyptianIcon, arabicEgyptianParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.arabicegyptian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (hindi)
		setupLanguageButton(
				hindiIcon, hindiParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.hindi", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (swahili)
		setupLanguageButton(
				swahiliIcon, swahiliParams, Color.rgb(255, 128, 128),
				"kuma.lingocards.swahili", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (bengali)
		setupLanguageButton(
				bengaliIcon, bengaliParams, Color.rgb(128, 128, 255),
				"kuma.lingocards.bengali", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (armenian)
		setupLanguageButton(
				armenianIcon, armenianParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.armenian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (afrikaans)
		setupLanguageButton(
				afrikaansIcon, afrikaansParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.afrikaans", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (tamil)
		setupLanguageButton(
				tamilIcon, tamilParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.tamil", 2,
				null, selectedLanguagePackage, launchActivity
		);
	}

	// Western
	public void setupWesternLanguageButtons(
			final String selectedLanguagePackage, final Activity launchActivity
	) {

		// (french)
		setupLanguageButton(
				frenchIcon, frenchParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.french", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (english)
		setupLanguageButton(
				englishIcon, englishParams, Color.rgb(255, 180, 255),
				"kuma.lingocards.english", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (english american)
		setupLanguageButton(
				englishAmericanIcon, englishAmericanParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.englishamerican", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (german)
		setupLanguageButton(
				germanIcon, germanParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.german", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (italian)
		setupLanguageButton(
				italianIcon, italianParams, Color.rgb(255, 128, 128),
				"kuma.LingoCards.italian", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (dutch)
		setupLanguageButton(
				dutchIcon, dutchParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.dutch", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (portuguese)
		setupLanguageButton(
				portugueseIcon, portugueseParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.portuguese", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (portugal portuguese)
		setupLanguageButton(
				portugalPortugueseIcon, portugalPortugueseParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.portugueseportugal", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (spanish)
		setupLanguageButton(
				spanishIcon, spanishParams, Color.rgb(255, 128, 128),
				"kuma.LingoCards.spanish", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (spanish mexican)
		setupLanguageButton(
				spanishMexicanIcon, spanishMexicanParams, Color.rgb(128, 180, 128),
				"kuma.lingocards.spanishmexican", 2,
				null, selectedLanguagePackage, launchActivity
		);

		// (catalan)
		setupLanguageButton(
				catalanIcon, catalanParams, Color.rgb(224, 224, 128),
				"kuma.lingocards.catalan", 2,
				null, selectedLanguagePackage, launchActivity
		);
	}

	/**
	 * Wires one icon, and every group setup method calls it once per icon. The params argument is
	 * the field's value at call time, so the group's resize must run first. A non-null marketUrl
	 * makes the icon open or start a separate app. A null marketUrl makes it switch the in-app
	 * language through Handler messages. Several branches call getDrawable() on the icon, so the
	 * icon needs an image, for example one set by a load method, before this runs.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public void setupLanguageButton(
			final ImageView languageIcon, ViewGroup.LayoutParams languageParams,
			final int color, final String appId, final int level, final String marketUrl,
			final String selectedLanguagePackage, final Activity mainActivity
	) {

		// tint language code icon by its level
		switch (level) {
			// SRC_IN replaces the image's colors with the tint wherever the image is opaque and
			// keeps its transparency. A level other than 1, 2 or 3 skips this switch and the tint
			// is left as it was.
			case 1:
				languageIcon.setColorFilter(Color.rgb(255, 255, 255), Mode.SRC_IN);
				break;

			case 2:
				languageIcon.setColorFilter(Color.rgb(200, 200, 255), Mode.SRC_IN);
				break;

			case 3:
				languageIcon.setColorFilter(Color.rgb(120, 120, 255), Mode.SRC_IN);
				break;
		}

		// resize the image view with the given layout params
		languageIcon.setLayoutParams(languageParams);

		// setup internal button(no market link needed)
		if (marketUrl == null) {
			// Entry 0 of the returned array is compared with the current source language code.
			// Entries 0 and 1 are both sent to the handler under the keys "selectLanguageCode" and
			// "selectLanguagePath".
			final String[] languageCodeAndPath = AllFunction.getLanguageCodeByAppId(appId);

			// highlight language code icon when it is the existing value
			if (GlobalClass.languageSourceCode().equals(languageCodeAndPath[0])) {
				// selectedIcon points at the current language's icon, or stays null in a menu that
				// has none. A completed tap on another icon resets selectedIcon to the level 2 tint.
				selectedIcon = languageIcon;
				// The current language's icon takes its own color. All other in-app icons take the
				// level-2 tint, whatever level the caller passed.
				languageIcon.getDrawable().setColorFilter(color, Mode.SRC_IN);
			} else {
				languageIcon.setColorFilter(Color.rgb(200, 200, 255), Mode.SRC_IN);
			}

			// setup listener for selecting other language code
			languageIcon.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {

					// get existing value in class container
					String existingLanguageCode = GlobalClass.languageSourceCode();

					// ignore the same language as existing value
					if (existingLanguageCode.equals(languageCodeAndPath[0])) {
						// This check runs before the action is looked at, so every down, move and
						// up on the current language's icon is left unconsumed and changes
						// nothing.
						return false;
					}

					if (event.getAction() == MotionEvent.ACTION_DOWN) {

						// touchMoved is a single field shared by every icon this instance wires.
						// It is cleared at each press and read again at release.
						touchMoved = false;

						// highlight icon image view
						languageIcon.getDrawable().setColorFilter(color, Mode.SRC_IN);

						// notify handler of the touched language code
						Message languageCodeInButtonMessage = new Message();
						Bundle languageCodeAndPathBundle = new Bundle();
						// Sent on every press, including presses that later move and get
						// cancelled. The bundle carries the pressed language's code and path
						// before any selection is made.
						languageCodeInButtonMessage.what = 4;
						languageCodeAndPathBundle.putString("selectLanguageCode", languageCodeAndPath[0]);
						languageCodeAndPathBundle.putString("selectLanguagePath", languageCodeAndPath[1]);
						languageCodeInButtonMessage.setData(languageCodeAndPathBundle);
						handler.sendMessage(languageCodeInButtonMessage);

					} else if (event.getAction() == MotionEvent.ACTION_UP) {

						// ignore the operation when its language code is the one existing or the touch moved
						if (existingLanguageCode.equals(languageCodeAndPath[0]) || touchMoved) {
							// After a move the gesture is consumed but selects nothing. The move
							// handler has already restored the plain tint and posted what 5.
							return true;
						}

						// renew the image view color to original tint
						languageIcon.setColorFilter(Color.rgb(200, 200, 255), Mode.SRC_IN);
						Message languageCodeInButtonMessage = new Message();
						// what 5 carries no data and is posted on both release and move. A clean
						// tap therefore sends 4, 5 and then 3. A drag sends 4 followed by one 5
						// per move event and no 3.
						languageCodeInButtonMessage.what = 5;
						handler.sendMessage(languageCodeInButtonMessage);

						// highlight current image view when current icon has been clicked up
						languageIcon.getDrawable().setColorFilter(color, Mode.SRC_IN);

						// renew the previously selected image view color to original tint
						if (selectedIcon != null) {
							// The icon selected before, if any, gets the level-2 tint back before
							// selectedIcon is repointed. Without this step two icons would stay
							// highlighted.
							selectedIcon.setColorFilter(Color.rgb(200, 200, 255), Mode.SRC_IN);
						}

						// record which flag is currently selected
						selectedIcon = languageIcon;

						// notify handler of the selected language code
						Message updateTextViewsMessage = new Message();
						// what 3 carries the chosen code and path.
						// GlobalClass.languageSourceCode() is not changed here, so the checks
						// above still compare against the old value until something else updates
						// it.
						updateTextViewsMessage.what = 3;
						Bundle otherLanguageCodeAndPathBundle = new Bundle();
						otherLanguageCodeAndPathBundle.putString("selectLanguageCode", languageCodeAndPath[0]);
						otherLanguageCodeAndPathBundle.putString("selectLanguagePath", languageCodeAndPath[1]);
						updateTextViewsMessage.setData(otherLanguageCodeAndPathBundle);
						handler.sendMessage(updateTextViewsMessage);

					} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

						// Any ACTION_MOVE sets the flag, however small the shift. The release that
						// follows then skips the selection.
						touchMoved = true;
						languageIcon.setColorFilter(Color.rgb(200, 200, 255), Mode.SRC_IN);
						Message languageCodeInButtonMessage = new Message();
						languageCodeInButtonMessage.what = 5;
						handler.sendMessage(languageCodeInButtonMessage);
					}
					// Returning true from ACTION_DOWN keeps the rest of the gesture, moves and
					// release, coming to this listener.
					return true;
				}
			});
		} else if (appId.equals(selectedLanguagePackage)) {

			// highlight the icon of the running application
			languageIcon.setColorFilter(color, Mode.SRC_IN);

		} else {

			// setup button with market url and specified application package
			final String finalMarketUrl = marketUrl;
			final String appPackageId = appId;
			languageIcon.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// The icon of the running app itself falls into the branch above and gets no
					// listener, so it is only tinted. The listener here only shades the icon: it
					// takes the icon's color on press and gets its level tint back on release.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						languageIcon.getDrawable().setColorFilter(color,Mode.SRC_IN);
					} else if (event.getAction() == MotionEvent.ACTION_UP) {

						// renew the image view color to original tint
						switch (level) {
							case 1:
								languageIcon.setColorFilter(Color.rgb(255, 255, 255), Mode.SRC_IN);
								break;

							case 2:
								languageIcon.setColorFilter(Color.rgb(200, 200, 255), Mode.SRC_IN);
								break;

							case 3:
								languageIcon.setColorFilter(Color.rgb(120, 120, 255), Mode.SRC_IN);
								break;
						}
					}
					// Returning false leaves each event unconsumed, so the view's own click
					// handling still sees the tap and the click listener below fires.
					return false;
				}
			});
			languageIcon.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// launch market when the specified application has not been installed
					if (AllFunction.isPackageExisted(appPackageId, mainActivity) == false) {
						Intent getMoreWordLists = new Intent(Intent.ACTION_VIEW);
						getMoreWordLists.setData(Uri.parse(finalMarketUrl));
						mainActivity.startActivity(getMoreWordLists);

					} else {

						// launch other application using activity and package information
						Intent launchOtherApplication = mainActivity.getPackageManager().getLaunchIntentForPackage(appPackageId);

						// tell the new activity that the old activity has launched it
						Bundle appInformation = new Bundle();
						appInformation.putBoolean("Launch_Already", true);
						// putExtras copies the bundle's entries into the launch intent, so the
						// started activity can read the "Launch_Already" flag as an intent extra.
						launchOtherApplication.putExtras(appInformation);

						// now launch the desired application
						mainActivity.startActivity(launchOtherApplication);
						// The current activity is finished right after the other app's start is
						// requested.
						mainActivity.finish();
					}
				}
			});
		}

		// re-apply relative layout params and bring level 1 and 2 icons to the front
		switch (level) {
			// bringToFront moves the icon to the end of its parent's child list, so it is drawn
			// above earlier children. The primary group wires its level 3 icons first, then level
			// 2, then level 1, so the level 1 icons end up drawn on top.
			case 1:
				languageIcon.bringToFront();
				break;

			case 2:
				// The cast needs the icon's parent to be a RelativeLayout, because its params must
				// be RelativeLayout.LayoutParams. Other parent types make this line throw
				// ClassCastException. Level 2 icons are also brought to the front, while level 3
				// icons keep their place.
				languageIcon.setLayoutParams((RelativeLayout.LayoutParams) languageIcon.getLayoutParams());
				languageIcon.bringToFront();
				break;

			case 3:
				languageIcon.setLayoutParams((RelativeLayout.LayoutParams) languageIcon.getLayoutParams());
				break;
		}
	}

	/**
	 * All streams are opened before any is decoded. An IOException from any open skips every
	 * decode in the group, leaves each icon with its earlier image and is only printed. The asset
	 * names take the form "building/<language code>_building.png". decodeStream returns null for
	 * data it cannot decode, and passing null clears that icon's image.
	 */
	public void loadCoreBuildingImages(AssetManager assetManager) {
		try {

			// declare input stream heap for holding different building images
			InputStream japaneseStream = assetManager.open("building/ja_building.png");
			InputStream koreanStream = assetManager.open("building/ko_building.png");
			InputStream englishStream = assetManager.open("building/en_building.png");
			InputStream germanStream = assetManager.open("building/de_building.png");
			InputStream frenchStream = assetManager.open("building/fr_building.png");
			InputStream traditionalChineseStream = assetManager.open("building/zh-TW_building.png");
			InputStream cantoneseStream = assetManager.open("building/zh-HK_building.png");
			InputStream simplifiedChineseStream = assetManager.open("building/zh-CN_building.png");
			InputStream turkishStream = assetManager.open("building/tr_building.png");
			InputStream italianStream = assetManager.open("building/it_building.png");
			InputStream portugueseStream = assetManager.open("building/pt_building.png");
			InputStream dutchStream = assetManager.open("building/nl_building.png");
			InputStream swedishStream = assetManager.open("building/sv_building.png");
			InputStream spanishStream = assetManager.open("building/es_building.png");
			InputStream polishStream = assetManager.open("building/pl_building.png");
			
			// decode streams into bitmap and load them into their current image views
			japaneseIcon.setImageBitmap(BitmapFactory.decodeStream(japaneseStream));
			frenchIcon.setImageBitmap(BitmapFactory.decodeStream(frenchStream));
			englishIcon.setImageBitmap(BitmapFactory.decodeStream(englishStream));
			germanIcon.setImageBitmap(BitmapFactory.decodeStream(germanStream));
			simplifiedChineseIcon.setImageBitmap(BitmapFactory.decodeStream(simplifiedChineseStream));
			traditionalChineseIcon.setImageBitmap(BitmapFactory.decodeStream(traditionalChineseStream));
			koreanIcon.setImageBitmap(BitmapFactory.decodeStream(koreanStream));
			cantoneseIcon.setImageBitmap(BitmapFactory.decodeStream(cantoneseStream));
			turkishIcon.setImageBitmap(BitmapFactory.decodeStream(turkishStream));
			spanishIcon.setImageBitmap(BitmapFactory.decodeStream(spanishStream));
			dutchIcon.setImageBitmap(BitmapFactory.decodeStream(dutchStream));
			portugueseIcon.setImageBitmap(BitmapFactory.decodeStream(portugueseStream));
			swedishIcon.setImageBitmap(BitmapFactory.decodeStream(swedishStream));
			italianIcon.setImageBitmap(BitmapFactory.decodeStream(italianStream));
			polishIcon.setImageBitmap(BitmapFactory.decodeStream(polishStream));
			
		} catch (IOException caughtException) {
			caughtException.printStackTrace();
		}
	}

	/**
	 * Writes to whichever views the shared fields point at now. For the Asian menu's views,
	 * bindAsianIcons must therefore run after bindCoreIcons, or the Japanese, Korean, Chinese and
	 * Cantonese images go to the core views.
	 */
	public void loadAsianBuildingImages(AssetManager assetManager) {
		try {

			// declare input stream heap for holding different building images
			InputStream japaneseStream = assetManager.open("building/ja_building.png");
			InputStream koreanStream = assetManager.open("building/ko_building.png");
			InputStream traditionalChineseStream = assetManager.open("building/zh-TW_building.png");
			InputStream minnanStream = assetManager.open("building/nan-TW_building.png");
			InputStream hakkaStream = assetManager.open("building/hak-TW_building.png");
			InputStream cantoneseStream = assetManager.open("building/zh-HK_building.png");
			InputStream simplifiedChineseStream = assetManager.open("building/zh-CN_building.png");
			InputStream vietnameseStream = assetManager.open("building/vi_building.png");
			InputStream thaiStream = assetManager.open("building/th_building.png");
			InputStream indonesianStream = assetManager.open("building/id_building.png");
			
			// decode streams into bitmap and load them into their current image views
			japaneseIcon.setImageBitmap(BitmapFactory.decodeStream(japaneseStream));
			koreanIcon.setImageBitmap(BitmapFactory.decodeStream(koreanStream));
			simplifiedChineseIcon.setImageBitmap(BitmapFactory.decodeStream(simplifiedChineseStream));
			traditionalChineseIcon.setImageBitmap(BitmapFactory.decodeStream(traditionalChineseStream));
			minnanIcon.setImageBitmap(BitmapFactory.decodeStream(minnanStream));
			hakkaIcon.setImageBitmap(BitmapFactory.decodeStream(hakkaStream));
			cantoneseIcon.setImageBitmap(BitmapFactory.decodeStream(cantoneseStream));
			vietnameseIcon.setImageBitmap(BitmapFactory.decodeStream(vietnameseStream));
			thaiIcon.setImageBitmap(BitmapFactory.decodeStream(thaiStream));
			indonesianIcon.setImageBitmap(BitmapFactory.decodeStream(indonesianStream));
			
		} catch (IOException caughtException) {
			caughtException.printStackTrace();
		}
	}

	/**
	 * As in the other loaders, an open failure for any of the twelve assets leaves every icon in
	 * this group without a new image. polishStream reads the same asset the core loader uses.
	 */
	public void loadEasternEuropeanBuildingImages(AssetManager assetManager) {
		try {

			// declare input stream heap for holding different building images
			InputStream russianStream = assetManager.open("building/ru_building.png");
			InputStream polishStream = assetManager.open("building/pl_building.png");
			InputStream bosnianStream = assetManager.open("building/bs_building.png");
			InputStream hungarianStream = assetManager.open("building/hu_building.png");
			InputStream czechStream = assetManager.open("building/cs_building.png");
			InputStream slovakStream = assetManager.open("building/sk_building.png");
			InputStream greekStream = assetManager.open("building/el_building.png");
			InputStream romanianStream = assetManager.open("building/ro_building.png");
			InputStream albanianStream = assetManager.open("building/sq_building.png");
			InputStream croatianStream = assetManager.open("building/hr_building.png");
			InputStream serbianStream = assetManager.open("building/sr_building.png");
			InputStream macedonianStream = assetManager.open("building/mk_building.png");
			
			// decode streams into bitmap and load them into their current image views
			russianIcon.setImageBitmap(BitmapFactory.decodeStream(russianStream));
			polishIcon.setImageBitmap(BitmapFactory.decodeStream(polishStream));
			bosnianIcon.setImageBitmap(BitmapFactory.decodeStream(bosnianStream));
			hungarianIcon.setImageBitmap(BitmapFactory.decodeStream(hungarianStream));
			czechIcon.setImageBitmap(BitmapFactory.decodeStream(czechStream));
			slovakIcon.setImageBitmap(BitmapFactory.decodeStream(slovakStream));
			greekIcon.setImageBitmap(BitmapFactory.decodeStream(greekStream));
			romanianIcon.setImageBitmap(BitmapFactory.decodeStream(romanianStream));
			albanianIcon.setImageBitmap(BitmapFactory.decodeStream(albanianStream));
			croatianIcon.setImageBitmap(BitmapFactory.decodeStream(croatianStream));
			serbianIcon.setImageBitmap(BitmapFactory.decodeStream(serbianStream));
			macedonianIcon.setImageBitmap(BitmapFactory.decodeStream(macedonianStream));
			
		} catch (IOException caughtException) {
			caughtException.printStackTrace();
		}
	}

	/**
	 * Loads the two Latin-group images the same way. These two streams are closed explicitly once
	 * both bitmaps are decoded.
	 */
	public void loadLatinBuildingImages(AssetManager assetManager) {
		try {

			// declare input stream heap for holding different building images
			InputStream latinStream = assetManager.open("building/la_building.png");
			InputStream esperantoStream = assetManager.open("building/eo_building.png");
			
			// decode streams into bitmap and load them into their current image views
			latinIcon.setImageBitmap(BitmapFactory.decodeStream(latinStream));
			esperantoIcon.setImageBitmap(BitmapFactory.decodeStream(esperantoStream));
			latinStream.close();
			esperantoStream.close();
			
		} catch (IOException caughtException) {
			caughtException.printStackTrace();
		}
	}

	/**
	 * swedishStream opens the same asset as the core loader, so the Swedish icon shows the same
	 * picture in either menu, with only its size differing.
	 */
	public void loadNordicBuildingImages(AssetManager assetManager) {
		try {

			// declare input stream heap for holding different building images
			InputStream swedishStream = assetManager.open("building/sv_building.png");
			InputStream norwegianStream = assetManager.open("building/no_building.png");
			InputStream finnishStream = assetManager.open("building/fi_building.png");
			InputStream danishStream = assetManager.open("building/da_building.png");
			InputStream latvianStream = assetManager.open("building/lv_building.png");
			InputStream icelandicStream = assetManager.open("building/is_building.png");
			InputStream welshStream = assetManager.open("building/cy_building.png");
			
			// decode streams into bitmap and load them into their current image views
			swedishIcon.setImageBitmap(BitmapFactory.decodeStream(swedishStream));
			norwegianIcon.setImageBitmap(BitmapFactory.decodeStream(norwegianStream));
			finnishIcon.setImageBitmap(BitmapFactory.decodeStream(finnishStream));
			danishIcon.setImageBitmap(BitmapFactory.decodeStream(danishStream));
			latvianIcon.setImageBitmap(BitmapFactory.decodeStream(latvianStream));
			icelandicIcon.setImageBitmap(BitmapFactory.decodeStream(icelandicStream));
			welshIcon.setImageBitmap(BitmapFactory.decodeStream(welshStream));
			
		} catch (IOException caughtException) {
			caughtException.printStackTrace();
		}
	}

	/**
	 * Nine assets are opened. The two Arabic variants use region-tagged names, so each gets its
	 * own image rather than one shared Arabic file.
	 */
	public void loadMiddleEastAfricaBuildingImages(AssetManager assetManager) {
		try {

			// declare input stream heap for holding different building images
			InputStream turkishStream = assetManager.open("building/tr_building.png");
			InputStream arabicGulfStream = assetManager.open("building/ar-AE_building.png");
			InputStream arabicEgyptianStream = assetManager.open("building/ar-EG_building.png");
			InputStream hindiStream = assetManager.open("building/hi_building.png");
			InputStream swahiliStream = assetManager.open("building/sw_building.png");
			InputStream bengaliStream = assetManager.open("building/bn_building.png");
			InputStream armenianStream = assetManager.open("building/hy_building.png");
			InputStream afrikaansStream = assetManager.open("building/af_building.png");
			InputStream tamilStream = assetManager.open("building/ta_building.png");
			
			// decode streams into bitmap and load them into their current image views
			turkishIcon.setImageBitmap(BitmapFactory.decodeStream(turkishStream));
			arabicGulfIcon.setImageBitmap(BitmapFactory.decodeStream(arabicGulfStream));
			arabicEgyptianIcon.setImageBitmap(BitmapFactory.decodeStream(arabicEgyptianStream));
			hindiIcon.setImageBitmap(BitmapFactory.decodeStream(hindiStream));
			swahiliIcon.setImageBitmap(BitmapFactory.decodeStream(swahiliStream));
			bengaliIcon.setImageBitmap(BitmapFactory.decodeStream(bengaliStream));
			armenianIcon.setImageBitmap(BitmapFactory.decodeStream(armenianStream));
			afrikaansIcon.setImageBitmap(BitmapFactory.decodeStream(afrikaansStream));
			tamilIcon.setImageBitmap(BitmapFactory.decodeStream(tamilStream));
			
		} catch (IOException caughtException) {
			caughtException.printStackTrace();
		}
	}

	/**
	 * The variant icons, American English, Portugal Portuguese and Mexican Spanish, load
	 * region-tagged assets apart from the plain English, Portuguese and Spanish ones. All eleven
	 * decodes are skipped if any open throws.
	 */
	public void loadWesternBuildingImages(AssetManager assetManager) {
		try {

			// declare input stream heap for holding different building images
			InputStream frenchStream = assetManager.open("building/fr_building.png");
			InputStream englishStream = assetManager.open("building/en_building.png");
			InputStream englishAmericanStream = assetManager.open("building/en-US_building.png");
			InputStream germanStream = assetManager.open("building/de_building.png");
			InputStream italianStream = assetManager.open("building/it_building.png");
			InputStream dutchStream = assetManager.open("building/nl_building.png");
			InputStream portugueseStream = assetManager.open("building/pt_building.png");
			InputStream portugalPortugueseStream = assetManager.open("building/pt-PT_building.png");
			InputStream spanishStream = assetManager.open("building/es_building.png");
			InputStream spanishMexicanStream = assetManager.open("building/es-MX_building.png");
			InputStream catalanStream = assetManager.open("building/ca_building.png");
			
			// decode streams into bitmap and load them into their current image views
			frenchIcon.setImageBitmap(BitmapFactory.decodeStream(frenchStream));
			englishIcon.setImageBitmap(BitmapFactory.decodeStream(englishStream));
			englishAmericanIcon.setImageBitmap(BitmapFactory.decodeStream(englishAmericanStream));
			germanIcon.setImageBitmap(BitmapFactory.decodeStream(germanStream));
			italianIcon.setImageBitmap(BitmapFactory.decodeStream(italianStream));
			dutchIcon.setImageBitmap(BitmapFactory.decodeStream(dutchStream));
			portugueseIcon.setImageBitmap(BitmapFactory.decodeStream(portugueseStream));
			portugalPortugueseIcon.setImageBitmap(BitmapFactory.decodeStream(portugalPortugueseStream));
			spanishIcon.setImageBitmap(BitmapFactory.decodeStream(spanishStream));
			spanishMexicanIcon.setImageBitmap(BitmapFactory.decodeStream(spanishMexicanStream));
			catalanIcon.setImageBitmap(BitmapFactory.decodeStream(catalanStream));
			
		} catch (IOException caughtException) {
			caughtException.printStackTrace();
		}
	}
}

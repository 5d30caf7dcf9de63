/*
 * Holds the label options of a chart's plot options as attributes keyed by the Attrs enum, read
 * through the inherited getAttr with a fallback value and written through setAttr. Getters return
 * that fallback while nothing is stored, and several setters pass the same value to setAttr as
 * their getter's fallback. Color options take a Color, a string or a gradient, which are wrapped
 * into a Color before being stored. align and verticalAlign setters accept only fixed word sets,
 * and style can be given either as a map or as a string parsed into a map.
 */
package org.zkoss.chart.plotOptions;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.Shadow;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

public class DataLabels extends Optionable {
	/**
	 * Each constant is the key under which one option is stored; a getter and its setter always
	 * use the same constant.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		align, allowOverlap, backgroundColor, borderColor, borderRadius, borderWidth, color, connectorColor, crop, defer,
		distance, enabled, format, formatter, inside, overflow, padding, rotation, shadow, shape, softConnector, style,
		useHTML, verticalAlign, x, y, zIndex
	}

	public String getAlign() {
		return getAttr(Attrs.align, "center").asString();
	}

	public void setAlign(String align) {
		// Only left, center and right pass; any other word, and null, throws before anything is
		// stored.
		if (!"left".equals(align) && !"center".equals(align) && !"right".equals(align))
			throw new IllegalArgumentException("Unsupported align: [" + align + "]");

		setAttr(Attrs.align, align, "center");
	}

	public boolean getAllowOverlap() {
		return getAttr(Attrs.allowOverlap, false).asBoolean();
	}

	public void setAllowOverlap(Boolean allowOverlap) {
		setAttr(Attrs.allowOverlap, allowOverlap, false);
	}

	public Color getBackgroundColor() {
		// Every background color setter ends in the Color overload, so the stored value is a Color
		// or nothing, in which case this returns null.
		return (Color) getAttr(Attrs.backgroundColor, null).asValue();
	}

	public void setBackgroundColor(Color color) {
		setAttr(Attrs.backgroundColor, color);
	}

	public void setBackgroundColor(String color) {
		// The string and gradient overloads wrap their argument in a Color and delegate, so each
		// path stores the same type.
		setBackgroundColor(new Color(color));
	}

	public void setBackgroundColor(LinearGradient color) {
		setBackgroundColor(new Color(color));
	}

	public void setBackgroundColor(RadialGradient color) {
		setBackgroundColor(new Color(color));
	}

	public Color getBorderColor() {
		return (Color) getAttr(Attrs.borderColor, null).asValue();
	}

	public void setBorderColor(Color color) {
		setAttr(Attrs.borderColor, color);
	}

	public void setBorderColor(String color) {
		setBorderColor(new Color(color));
	}

	public void setBorderColor(LinearGradient color) {
		setBorderColor(new Color(color));
	}

	public void setBorderColor(RadialGradient color) {
		setBorderColor(new Color(color));
	}

	public Number getBorderRadius() {
		return getAttr(Attrs.borderRadius, 0).asNumber();
	}

	public void setBorderRadius(Number borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius, 0);
	}

	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, null).asNumber();
	}

	public void setBorderWidth(Number borderWidth) {
		setAttr(Attrs.borderWidth, borderWidth);
	}

	public Color getColor() {
		return (Color) getAttr(Attrs.color, null).asValue();
	}

	public void setColor(Color color) {
		setAttr(Attrs.color, color);
	}

	public void setColor(String color) {
		setColor(new Color(color));
	}

	public void setColor(LinearGradient color) {
		setColor(new Color(color));
	}

	public void setColor(RadialGradient color) {
		setColor(new Color(color));
	}

	public String getConnectorColor() {
		return getAttr(Attrs.connectorColor, null).asString();
	}

	public void setConnectorColor(String connectorColor) {
		setAttr(Attrs.connectorColor, connectorColor, null);
	}

	public boolean isCrop() {
		// Crop defaults to true here, while setCrop stores its value through the two-argument
		// setAttr with no fallback passed.
		return getAttr(Attrs.crop, true).asBoolean();
	}

	public void setCrop(boolean crop) {
		setAttr(Attrs.crop, crop);
	}

	public boolean getDefer() {
		return getAttr(Attrs.defer, true).asBoolean();
	}

	public void setDefer(Boolean defer) {
		setAttr(Attrs.defer, defer, true);
	}

	public Number getDistance() {
		return getAttr(Attrs.distance, 0).asNumber();
	}

	public void setDistance(Number distance) {
		setAttr(Attrs.distance, distance, 0);
	}

	public boolean isEnabled() {
		return getAttr(Attrs.enabled, false).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	public String getFormat() {
		// With nothing stored the format is {y}, the same value setFormat passes as its fallback.
		return getAttr(Attrs.format, "{y}").asString();
	}

	public void setFormat(String format) {
		setAttr(Attrs.format, format, "{y}");
	}

	public boolean isInside() {
		return getAttr(Attrs.inside, false).asBoolean();
	}

	public void setInside(boolean inside) {
		setAttr(Attrs.inside, inside);
	}

	public String getOverflow() {
		return getAttr(Attrs.overflow, "justify").asString();
	}

	public void setOverflow(String overflow) {
		setAttr(Attrs.overflow, overflow, "justify");
	}

	public Number getPadding() {
		return getAttr(Attrs.padding, 2).asNumber();
	}

	public void setPadding(int padding) {
		// The primitive is boxed to an Integer before storing; 2 is also the getter's fallback.
		setAttr(Attrs.padding, Integer.valueOf(padding), 2);
	}

	public Object getRotation() {
		// Returns Object because rotation can be stored as a Number or as a String by the two
		// setters below.
		return getAttr(Attrs.rotation, 0).asValue();
	}

	public void setRotation(Number rotation) {
		setAttr(Attrs.rotation, rotation, 0);
	}

	public void setRotation(String rotation) {
		setAttr(Attrs.rotation, rotation);
	}

	public boolean isShadow() {
		// Compares by reference with Shadow.NONE, so any other stored Shadow counts as on,
		// including the new Shadow stored by setShadow(true).
		return getShadow() != Shadow.NONE;
	}

	public Shadow getShadow() {
		return (Shadow) getAttr(Attrs.shadow, Shadow.NONE).asValue();
	}

	public void setShadow(boolean shadow) {
		// true stores a fresh Shadow and false stores Shadow.NONE, the same object getShadow
		// returns when nothing is stored.
		setShadow(shadow ? new Shadow() : Shadow.NONE);
	}

	public void setShadow(Shadow shadow) {
		setAttr(Attrs.shadow, shadow);
	}

	public String getShape() {
		return getAttr(Attrs.shape, "square").asString();
	}

	public void setShape(String shape) {
		setAttr(Attrs.shape, shape, "square");
	}

	public boolean isSoftConnector() {
		return getAttr(Attrs.softConnector, false).asBoolean();
	}

	public void setSoftConnector(boolean softConnector) {
		setAttr(Attrs.softConnector, softConnector);
	}

	public <K, V> Map<K, V> getStyle() {
		// On the first call with no style stored, a default style string is parsed and stored, so
		// reading the style also writes it; later calls return the stored map.
		if (!containsKey(Attrs.style))
			setStyle("color: 'contrast'; fontSize: '11px'; fontWeight: 'bold'; textShadow: '0 0 6px contrast, 0 0 3px contrast'");
		return Generics.cast(getAttr(Attrs.style));
	}

	public void setStyle(String style) {
		// Parses into a LinkedHashMap so entries keep the order written, passing ':' , ';' and the
		// single quote to MapsHelper.parse as the separator and quote characters.
		setStyle(MapsHelper.parse(new LinkedHashMap<>(), style, ':', ';', '\''));
	}

	public <K, V> void setStyle(Map<K, V> style) {
		setAttr(Attrs.style, style);
	}

	public boolean isUseHTML() {
		return getAttr(Attrs.useHTML, false).asBoolean();
	}

	public void setUseHTML(boolean useHTML) {
		setAttr(Attrs.useHTML, useHTML);
	}

	public String getVerticalAlign() {
		return getAttr(Attrs.verticalAlign, null).asString();
	}

	public void setVerticalAlign(String verticalAlign) {
		// Only top, middle and bottom are accepted; null throws.
		if (!"top".equals(verticalAlign) && !"middle".equals(verticalAlign) && !"bottom".equals(verticalAlign))
			throw new IllegalArgumentException("Unsupported vertical align: [" + verticalAlign + "]");

		// Stored without a fallback argument; the getter returns null while nothing has been set.
		setAttr(Attrs.verticalAlign, verticalAlign);
	}

	public Number getX() {
		return getAttr(Attrs.x, 0).asNumber();
	}

	public void setX(Number x) {
		setAttr(Attrs.x, x, 0);
	}

	public Number getY() {
		// With nothing stored the y offset is -6.
		return getAttr(Attrs.y, -6).asNumber();
	}

	public void setY(Number y) {
		// Unlike the other numeric setters, the value passed alongside y is NOT_NULL_VALUE rather
		// than the getter's -6.
		setAttr(Attrs.y, y, NOT_NULL_VALUE);
	}

	public Number getZIndex() {
		// With nothing stored the z index is 6, the value setZIndex also passes as its fallback.
		return getAttr(Attrs.zIndex, 6).asNumber();
	}

	public void setZIndex(Number zIndex) {
		setAttr(Attrs.zIndex, zIndex, 6);
	}
}

/*
 * Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aachartcreator): the
 * chart model that callers fill (type, colours, series, switches) and its conversion to AAOptions.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip

/**
 * Only two chart types exist here, while the library's enum has many more, such as Column and
 * Line.
 */
enum class AAChartType { Pie, Areaspline }

enum class AAChartSymbolStyleType { Normal }

enum class AAChartAnimationType { Linear }

class AASeriesElement {
    var name: String? = null
    var data: Array<Any>? = null
    var color: Any? = null
    var fillColor: Any? = null
    var innerSize: String? = null
    var allowPointSelect: Boolean? = null
    var states: AAStates? = null
    var dataLabels: AADataLabels? = null

    fun name(name: String): AASeriesElement { this.name = name; return this }
    fun data(data: Array<Any>): AASeriesElement { this.data = data; return this }
    fun color(color: Any): AASeriesElement { this.color = color; return this }
    fun fillColor(fillColor: Any): AASeriesElement { this.fillColor = fillColor; return this }
    fun innerSize(innerSize: String): AASeriesElement { this.innerSize = innerSize; return this }
    fun allowPointSelect(allow: Boolean): AASeriesElement { this.allowPointSelect = allow; return this }
    fun states(states: AAStates): AASeriesElement { this.states = states; return this }
    fun dataLabels(dataLabels: AADataLabels): AASeriesElement { this.dataLabels = dataLabels; return this }
}

class AAChartModel {
    var chartType: AAChartType? = null
    var dataLabelsEnabled: Boolean? = null
    var legendEnabled: Boolean? = null
    var tooltipEnabled: Boolean? = null
    var backgroundColor: Any? = null
    var colorsTheme: Array<Any>? = null
    var series: Array<AASeriesElement>? = null
    var yAxisTitle: String? = null
    var xAxisVisible: Boolean? = null
    var yAxisVisible: Boolean? = null
    var markerRadius: Number? = null
    var yAxisGridLineWidth: Number? = null
    var markerSymbolStyle: AAChartSymbolStyleType? = null
    var animationType: AAChartAnimationType? = null

    fun chartType(type: AAChartType): AAChartModel { chartType = type; return this }
    fun dataLabelsEnabled(enabled: Boolean): AAChartModel { dataLabelsEnabled = enabled; return this }
    fun legendEnabled(enabled: Boolean): AAChartModel { legendEnabled = enabled; return this }
    fun tooltipEnabled(enabled: Boolean): AAChartModel { tooltipEnabled = enabled; return this }
    fun backgroundColor(color: Any): AAChartModel { backgroundColor = color; return this }
    fun colorsTheme(colors: Array<Any>): AAChartModel { colorsTheme = colors; return this }
    fun series(series: Array<AASeriesElement>): AAChartModel { this.series = series; return this }
    fun yAxisTitle(title: String): AAChartModel { yAxisTitle = title; return this }
    fun xAxisVisible(visible: Boolean): AAChartModel { xAxisVisible = visible; return this }
    fun yAxisVisible(visible: Boolean): AAChartModel { yAxisVisible = visible; return this }
    fun markerRadius(radius: Number): AAChartModel { markerRadius = radius; return this }
    fun yAxisGridLineWidth(width: Number): AAChartModel { yAxisGridLineWidth = width; return this }
    fun markerSymbolStyle(style: AAChartSymbolStyleType): AAChartModel { markerSymbolStyle = style; return this }
    fun animationType(type: AAChartAnimationType): AAChartModel { animationType = type; return this }
}

/**
 * Only chart type, background colour, colour theme, series, the legend switch and a disabled
 * tooltip reach the options. Data labels, axis title and visibility, marker and animation settings
 * are dropped, whereas the library's conversion carries them into the Highcharts options.
 */
fun AAChartModel.aa_toAAOptions(): AAOptions {
    val options = AAOptions()
    options.chartType = chartType
    options.backgroundColor = backgroundColor
    options.colors = colorsTheme
    options.series = series
    options.legend?.enabled = legendEnabled
    if (tooltipEnabled == false) options.tooltip = AATooltip().also { it.enabled = false }
    return options
}

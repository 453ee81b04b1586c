/*
 * Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aaoptionsmodel): the chart
 * options that AAChartView draws from (type, colours, series, title, legend, tooltip, pie layout).
 */
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement

class AAOptions {
    var chartType: AAChartType? = null
    var backgroundColor: Any? = null
    var colors: Array<Any>? = null
    var series: Array<AASeriesElement>? = null
    var title: AATitle? = AATitle()
    var legend: AALegend? = AALegend()
    var plotOptions: AAPlotOptions? = AAPlotOptions()
    var tooltip: AATooltip? = null

    fun tooltip(tooltip: AATooltip): AAOptions {
        this.tooltip = tooltip
        return this
    }
}

class AATitle {
    var text: String? = null

    fun text(text: String): AATitle {
        this.text = text
        return this
    }
}

class AALegend {
    var enabled: Boolean? = null
}

class AAPlotOptions {
    var pie: AAPie? = AAPie()
}

class AAPie {
    var center: Array<Any>? = null
    var size: Any? = null
}

class AATooltip {
    var enabled: Boolean? = null
    var formatter: String? = null

    fun formatter(formatter: String): AATooltip {
        this.formatter = formatter
        return this
    }
}

class AADataLabels {
    var enabled: Boolean? = null

    fun enabled(enabled: Boolean): AADataLabels {
        this.enabled = enabled
        return this
    }
}

class AAHover {
    var enabled: Boolean? = null

    fun enabled(enabled: Boolean): AAHover {
        this.enabled = enabled
        return this
    }
}

class AAInactive {
    var enabled: Boolean? = null

    fun enabled(enabled: Boolean): AAInactive {
        this.enabled = enabled
        return this
    }
}

class AAStates {
    var hover: AAHover? = null
    var inactive: AAInactive? = null

    fun hover(hover: AAHover): AAStates {
        this.hover = hover
        return this
    }

    fun inactive(inactive: AAInactive): AAStates {
        this.inactive = inactive
        return this
    }
}

package app.apps.label

/**
 * Provinces and their cities offered by the Pao filter. "全部" (all) comes first in each list and
 * stands for no filter.
 */
object RegionData {

    private const val ALL = "全部"

    private val regions = linkedMapOf(
        "北京" to listOf("北京"), "上海" to listOf("上海"), "天津" to listOf("天津"),
        "重庆" to listOf("重庆"), "广东" to listOf("广州", "深圳", "东莞", "佛山"),
        "浙江" to listOf("杭州", "宁波", "温州"), "江苏" to listOf("南京", "苏州", "无锡"),
        "福建" to listOf("福州", "厦门", "泉州"), "四川" to listOf("成都", "绵阳"),
        "山东" to listOf("济南", "青岛", "烟台"), "河北" to listOf("石家庄", "唐山"),
        "河南" to listOf("郑州", "洛阳"), "湖北" to listOf("武汉", "宜昌"),
        "湖南" to listOf("长沙", "株洲"), "安徽" to listOf("合肥", "芜湖"),
        "江西" to listOf("南昌", "九江"), "辽宁" to listOf("沈阳", "大连"),
        "吉林" to listOf("长春", "吉林"), "黑龙江" to listOf("哈尔滨", "大庆"),
        "山西" to listOf("太原", "大同"), "陕西" to listOf("西安", "宝鸡"),
        "甘肃" to listOf("兰州"), "青海" to listOf("西宁"), "宁夏" to listOf("银川"),
        "广西" to listOf("南宁", "桂林"), "贵州" to listOf("贵阳", "遵义"),
        "云南" to listOf("昆明", "大理"), "海南" to listOf("海口", "三亚"),
        "西藏" to listOf("拉萨"), "内蒙古" to listOf("呼和浩特", "包头"),
        "新疆" to listOf("乌鲁木齐"), "香港" to listOf("香港"), "澳门" to listOf("澳门"),
        "台湾" to listOf("台北", "高雄"),
    )

    fun provinces(): Array<String> = arrayOf(ALL) + regions.keys

    /** The cities of [province], "全部" first; only "全部" for an unknown province. */
    fun cities(province: String): List<String> = listOf(ALL) + (regions[province] ?: emptyList())
}

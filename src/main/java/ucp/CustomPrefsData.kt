package ucp

import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentPurposeModel
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty

/**
 * The universal consent preferences screen's data (OT_CMP_UCP_DATA's ucPurposesData):
 * selectedAll is "true" once data was read; the page header and options title; the summary's
 * title (spacerHeight) and description labels; the purposes.
 */
class CustomPrefsData {
    @JvmField var selectedAll: String? = null
    @JvmField var spaNoticeTitle: String? = null
    @JvmField var purposesListLabel: String? = null
    @JvmField var spacerHeight: LabelProperty = LabelProperty()
    @JvmField var spaNoticeDescription: LabelProperty = LabelProperty()
    @JvmField var spaNoticePurposeTitle: ArrayList<ConsentPurposeModel>? = null

    override fun toString(): String =
        "CustomPrefsData{pageHeader='$spaNoticeTitle', optionsTitle='$purposesListLabel', " +
            "title='${spacerHeight.text}', description='${spaNoticeDescription.text}', purposes=$spaNoticePurposeTitle}"
}

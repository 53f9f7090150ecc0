package com.mivara.data.viewmodel.luckydraw
